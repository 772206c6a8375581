/*
 * Holds the unchanging name shown for an operator; SemanticOperatorInfo extends it with semantic
 * types.
 */
package com.pb.spectrum.api.glossary.dataqualityrules.config;

/**
 * What a client shows for an operator.
 */
public class OperatorInfo {
    private final String displayName;

    public OperatorInfo(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
