/*
 * Checks which operators the manager reports for a fixed set of custom semantic types, fed in
 * through an overridden provider. With no custom types, MATCHESSEMANTIC must be absent. With
 * custom types it must be present. Its map must hold only simple types whose rule is not NONE,
 * each by name with its base type's name.
 */
package com.pb.spectrum.dataqualityrules.config;

import com.pb.spectrum.api.glossary.config.SemanticType;
import com.pb.spectrum.api.glossary.config.SimpleSemanticType;
import com.pb.spectrum.api.glossary.config.rule.RuleType;
import com.pb.spectrum.api.glossary.config.rule.SemanticTypeIdentificationRule;
import com.pb.spectrum.api.glossary.dataqualityrules.config.OperatorInfo;
import com.pb.spectrum.api.glossary.dataqualityrules.config.SemanticOperatorInfo;
import com.pb.spectrum.profiling.glossaryintegration.CustomSemanticTypeProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DataQualityRulesManagerImplTest {
    /**
     * Builds a fresh manager on every call, so no state carries between tests. Returns its
     * operators keyed by constant name.
     */
    private static Map<String, OperatorInfo> operatorsWith(Map<SemanticType, SemanticTypeIdentificationRule> customTypes) {
        DataQualityRulesManagerImpl manager = new DataQualityRulesManagerImpl();
        // Overriding getCustomSemanticTypes hands the manager exactly the map under test.
        manager.setCustomSemanticTypeProvider(new CustomSemanticTypeProvider(null) {
            @Override
            public Map<SemanticType, SemanticTypeIdentificationRule> getCustomSemanticTypes() {
                return customTypes;
            }
        });
        return manager.getOperators();
    }

    @Test
    public void withoutCustomTypesMatchesSemanticIsLeftOut() {
        assertEquals(Set.of("EQUALS", "NOTEQUALS", "GREATERTHAN", "LESSTHAN"), operatorsWith(Collections.emptyMap()).keySet());
    }

    @Test
    public void onlyRuleBackedSimpleTypesReachMatchesSemantic() {
        SemanticTypeIdentificationRule regex = new SemanticTypeIdentificationRule(RuleType.REGEX);
        SemanticTypeIdentificationRule none = new SemanticTypeIdentificationRule(RuleType.NONE);
        SemanticType string = new SemanticType("String");
        Map<SemanticType, SemanticTypeIdentificationRule> customTypes = new HashMap<>();
        // Email qualifies. Note is dropped for its NONE rule. Address is dropped because it is not
        // a SimpleSemanticType, even though its map value is a REGEX rule.
        customTypes.put(new SimpleSemanticType("Email", string, regex), regex);
        customTypes.put(new SimpleSemanticType("Note", string, none), none);
        customTypes.put(new SemanticType("Address"), regex);

        Map<String, OperatorInfo> operators = operatorsWith(customTypes);

        // The four plain operators plus MATCHESSEMANTIC make five.
        assertEquals(5, operators.size());
        assertEquals(Map.of("Email", "String"), ((SemanticOperatorInfo) operators.get("MATCHESSEMANTIC")).getSemanticTypes());
    }
}
