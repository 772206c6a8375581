// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.profiling.glossaryintegration;

import com.pb.spectrum.api.glossary.config.SemanticType;
import com.pb.spectrum.api.glossary.config.SimpleSemanticType;
import com.pb.spectrum.api.glossary.config.rule.RuleType;
import com.pb.spectrum.api.glossary.config.rule.SemanticTypeIdentificationRule;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the glossary's custom semantic types from a properties file, one a line:
 * name=BaseType RULETYPE. With no file there are no custom types.
 */
public class CustomSemanticTypeProvider {
    private final String glossaryFile;

    public CustomSemanticTypeProvider(String glossaryFile) {
        this.glossaryFile = glossaryFile;
    }

    public Map<SemanticType, SemanticTypeIdentificationRule> getCustomSemanticTypes() {
        Map<SemanticType, SemanticTypeIdentificationRule> types = new HashMap<>();
        if (glossaryFile == null) {
            return types;
        }
        Properties glossary = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get(glossaryFile))) {
            glossary.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String name : glossary.stringPropertyNames()) {
            String[] baseAndRule = glossary.getProperty(name).trim().split("\\s+");
            SemanticTypeIdentificationRule rule = new SemanticTypeIdentificationRule(RuleType.valueOf(baseAndRule[1]));
            types.put(new SimpleSemanticType(name, new SemanticType(baseAndRule[0]), rule), rule);
        }
        return types;
    }
}
