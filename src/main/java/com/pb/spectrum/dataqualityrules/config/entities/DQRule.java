package com.pb.spectrum.dataqualityrules.config.entities;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.pb.spectrum.api.glossary.dataqualityrules.config.RuleExpression;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable JSON entity. The persistence layer looks up and removes it by ruleName.
 */
@JsonTypeName
public class DQRule implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleName;
    private String description;
    private String tableName;
    private String businessRuleName;
    private RuleExpression ruleExpression;
    private String ruleExpressionText;

    /**
     * 	Returns the current rule name.
     *
     * @return the name of the rule.
     */
    public String getRuleName() {
        return this.ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * 	Returns the current rule description.
     *
     * @return the rule description
     */
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 	Returns the table name for the rule being assessed.
     *
     * @return the name of the table.
     */
    public String getTableName() {
        return this.tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * 	Returns the business rule name.
     *
     * @return the business rule name
     */
    public String getBusinessRuleName() {
        return this.businessRuleName;
    }

    public void setBusinessRuleName(String businessRuleName) {
        this.businessRuleName = businessRuleName;
    }


    /**
     * 	Returns the current rule expression.
     *
     * @return the rule expression.
     */
    public RuleExpression getRuleExpression() {
        return this.ruleExpression;
    }

    /**
     * The text is derived from the expression's toString and has no setter. Passing null clears
     * the expression but keeps the previous text.
     */
    public void setRuleExpression(RuleExpression ruleExpression) {
        this.ruleExpression = ruleExpression;
        if (ruleExpression != null) {
            this.ruleExpressionText = ruleExpression.toString();
        }
    }

    /**
     * 	Returns the current rule expression text.
     *
     * @return the rule expression text.
     */
    public String getRuleExpressionText() {
        return this.ruleExpressionText;
    }


    /**
     * Only name, description and expression take part. Rules that differ only in table, business
     * rule name or text compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof DQRule))
            return false;
        DQRule dqRule = (DQRule) o;
        return Objects.equals(getRuleName(), dqRule.getRuleName()) &&
                Objects.equals(getDescription(), dqRule.getDescription()) &&
                Objects.equals(getRuleExpression(), dqRule.getRuleExpression());
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal rules always hash alike.
        return Objects.hash(getRuleName(), getDescription(), getRuleExpression());
    }
}
