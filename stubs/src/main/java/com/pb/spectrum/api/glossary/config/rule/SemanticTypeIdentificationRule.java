// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.api.glossary.config.rule;

public class SemanticTypeIdentificationRule {
    private final RuleType ruleType;

    public SemanticTypeIdentificationRule(RuleType ruleType) {
        this.ruleType = ruleType;
    }

    public RuleType getRuleType() {
        return ruleType;
    }
}
