package com.pb.spectrum.dataqualityrules.persistence;

import com.pb.spectrum.dataqualityrules.config.entities.DQRule;

import java.util.List;

/**
 * Storage contract for rules keyed by rule name. Update replaces the stored rule under that name.
 */
public interface DataQualityRulePersistenceManager {
    /**
     * Persist DQ Rule
     * @param dqRule
     */
    public void addDQRule(DQRule dqRule);

    /**
     * Update DQ Rule
     * @param dqRule
     */
    public void updateDQRule(DQRule dqRule);

    /**
     * Fetch DQ Rules
     * @return list of DQ rules
     */
    public List<DQRule> getDQRules();

    /**
     * Get DQ Rule
     * @param ruleName
     * @return DQ Rule
     */
    public DQRule getDQRule(String ruleName);

    /**
     * Delete the DQ Rule
     * @param ruleName
     */
    public void deleteDQRule(String ruleName);
}
