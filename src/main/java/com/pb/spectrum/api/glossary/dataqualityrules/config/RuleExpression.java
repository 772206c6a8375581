/*
 * Keeps one column condition as a serializable bean whose fields stay null until set. equals and
 * hashCode use all three fields. toString joins the fields with single spaces and uses the
 * operator's constant name, not its display name, so age, GREATERTHAN and 18 give "age GREATERTHAN
 * 18".
 */
package com.pb.spectrum.api.glossary.dataqualityrules.config;

import java.io.Serializable;
import java.util.Objects;

/**
 * One condition on a column; its text is "columnName OPERATOR value".
 */
public class RuleExpression implements Serializable {
    private static final long serialVersionUID = 1L;

    private String columnName;
    private Operator operator;
    private String value;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RuleExpression))
            return false;
        RuleExpression that = (RuleExpression) o;
        // Objects.equals matches a null field only with null, so two fresh expressions are equal.
        return Objects.equals(columnName, that.columnName) &&
                Objects.equals(operator, that.operator) &&
                Objects.equals(value, that.value);
    }

    /**
     * The hash is built from mutable fields, so changing one while the expression is a hash key
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(columnName, operator, value);
    }

    @Override
    public String toString() {
        return columnName + " " + operator + " " + value;
    }
}
