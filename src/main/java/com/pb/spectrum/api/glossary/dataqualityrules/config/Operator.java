/*
 * Pairs each operator with one fixed OperatorInfo. MATCHESSEMANTIC alone gets a
 * SemanticOperatorInfo.
 */
package com.pb.spectrum.api.glossary.dataqualityrules.config;

/**
 * The operators a rule expression applies to a column.
 */
public enum Operator {
    EQUALS(new OperatorInfo("Equals")),
    NOTEQUALS(new OperatorInfo("Not Equals")),
    GREATERTHAN(new OperatorInfo("Greater Than")),
    LESSTHAN(new OperatorInfo("Less Than")),
    MATCHESSEMANTIC(new SemanticOperatorInfo("Matches Semantic"));

    /**
     * Created once per constant and shared by every caller of getOperatorInfo, including any
     * semantic types set on it.
     */
    private final OperatorInfo operatorInfo;

    Operator(OperatorInfo operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public OperatorInfo getOperatorInfo() {
        return operatorInfo;
    }
}
