/*
 * Stores rules through the platform EntityManager, with the rule name as the key for lookup and
 * removal. Add, update and delete are marked as Spring transactions; the two read methods run
 * without one.
 */
package com.pb.spectrum.dataqualityrules.persistence;

import com.pb.spectrum.api.persistence.EntityManager;
import com.pb.spectrum.api.persistence.Query;
import com.pb.spectrum.api.persistence.ResultSet;
import com.pb.spectrum.api.persistence.query.Select;
import com.pb.spectrum.dataqualityrules.config.entities.DQRule;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public class DataQualityRulePersistenceManagerImpl implements DataQualityRulePersistenceManager {
	private EntityManager entityManager;

    public void setEntityManager(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addDQRule(DQRule dqRule) {
        entityManager.persist(dqRule);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDQRule(DQRule dqRule) {
        // Update is a delete of the stored rule followed by an insert of the new state. Because
        // rollbackFor covers every Exception, a failed insert also undoes the delete, so the old
        // rule is kept. Both inner calls are self-invocations that bypass the Spring proxy, so
        // they run inside this transaction and their own annotations are not applied.
        deleteDQRule(dqRule.getRuleName());
        addDQRule(dqRule);
    }

    @Override
    public List<DQRule> getDQRules() {
        // Build the select statement for all rules
        Select findAllRules = entityManager.createStatementBuilder().select(DQRule.class);
        // Create a query object using the statement
        Query<DQRule> query = entityManager.createQuery(findAllRules);
        // Execute the query
        ResultSet<DQRule> results = query.execute();
        // Return the results formatted as a list
        return results.asList();
    }

    @Override
    public DQRule getDQRule(String ruleName) {
        // The cast assumes find returns a DQRule for the DQRule class.
        return (DQRule) entityManager.find(DQRule.class, ruleName);
    }

    @Override
    @Transactional
    public void deleteDQRule(String ruleName) {
        entityManager.remove(DQRule.class, ruleName);
    }
}
