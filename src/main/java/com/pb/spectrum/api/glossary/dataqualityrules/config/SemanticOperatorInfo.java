/*
 * Adds to OperatorInfo a map from custom semantic type name to base type name, such as Email to
 * String. The map stays null until setSemanticTypes runs.
 */
package com.pb.spectrum.api.glossary.dataqualityrules.config;

import java.util.Map;

/**
 * Operator info that also carries the custom semantic types, by name, with their base type names.
 */
public class SemanticOperatorInfo extends OperatorInfo {
    private Map<String, String> semanticTypes;

    public SemanticOperatorInfo(String displayName) {
        super(displayName);
    }

    public Map<String, String> getSemanticTypes() {
        return semanticTypes;
    }

    /**
     * Stores the caller's map itself, not a copy.
     */
    public void setSemanticTypes(Map<String, String> semanticTypes) {
        this.semanticTypes = semanticTypes;
    }
}
