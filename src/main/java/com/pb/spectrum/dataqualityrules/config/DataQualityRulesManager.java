/*
 * Declares the operations callers use on data quality rules: add, update, list, fetch and delete
 * by rule name, plus the map of available operators keyed by name.
 */
package com.pb.spectrum.dataqualityrules.config;

import com.pb.spectrum.api.glossary.dataqualityrules.config.OperatorInfo;
import com.pb.spectrum.dataqualityrules.config.entities.DQRule;

import java.util.List;
import java.util.Map;

public interface DataQualityRulesManager {
    public void addDQRule(DQRule rule);

    public void updateDQRule(DQRule rule);

    public List<DQRule> getDQRules();

    public Map<String, OperatorInfo> getOperators();

    public DQRule getDQRule(String ruleName);

    public void deleteDQRule(String ruleName);
}
