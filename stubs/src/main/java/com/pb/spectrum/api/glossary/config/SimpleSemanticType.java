// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.api.glossary.config;

import com.pb.spectrum.api.glossary.config.rule.SemanticTypeIdentificationRule;

/**
 * A semantic type over one base type, identified by a rule.
 */
public class SimpleSemanticType extends SemanticType {
    private final SemanticType baseType;
    private final SemanticTypeIdentificationRule semanticTypeRule;

    public SimpleSemanticType(String name, SemanticType baseType, SemanticTypeIdentificationRule semanticTypeRule) {
        super(name);
        this.baseType = baseType;
        this.semanticTypeRule = semanticTypeRule;
    }

    public SemanticType getBaseType() {
        return baseType;
    }

    public SemanticTypeIdentificationRule getSemanticTypeRule() {
        return semanticTypeRule;
    }
}
