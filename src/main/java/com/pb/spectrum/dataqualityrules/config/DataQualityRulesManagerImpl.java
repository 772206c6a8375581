/*
 * Serves rule requests by passing each add, update, list, fetch and delete call directly to the
 * injected persistence manager. It builds the operator map itself from the Operator enum. Both
 * collaborators are set through setters and must be set before use. The semantic type provider is
 * consulted only when getOperators reaches the MATCHESSEMANTIC operator, and single-rule lookup
 * and deletion are keyed by rule name.
 */
package com.pb.spectrum.dataqualityrules.config;

import com.pb.spectrum.api.glossary.config.SemanticType;
import com.pb.spectrum.api.glossary.config.SimpleSemanticType;
import com.pb.spectrum.api.glossary.config.rule.RuleType;
import com.pb.spectrum.api.glossary.config.rule.SemanticTypeIdentificationRule;
import com.pb.spectrum.api.glossary.dataqualityrules.config.Operator;
import com.pb.spectrum.api.glossary.dataqualityrules.config.OperatorInfo;
import com.pb.spectrum.api.glossary.dataqualityrules.config.SemanticOperatorInfo;
import com.pb.spectrum.dataqualityrules.config.entities.DQRule;
import com.pb.spectrum.dataqualityrules.persistence.DataQualityRulePersistenceManager;
import com.pb.spectrum.profiling.glossaryintegration.CustomSemanticTypeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataQualityRulesManagerImpl implements DataQualityRulesManager {
    /**
     * Injected by its setter; until then it is null and every rule method fails with a
     * NullPointerException.
     */
    private DataQualityRulePersistenceManager dataQualityRulePersistenceManager;
    private CustomSemanticTypeProvider customSemanticTypeProvider;

    public void setCustomSemanticTypeProvider(CustomSemanticTypeProvider customSemanticTypeProvider) {
        this.customSemanticTypeProvider = customSemanticTypeProvider;
    }

    public void setDataQualityRulePersistenceManager(DataQualityRulePersistenceManager dataQualityRulePersistenceManager) {
        this.dataQualityRulePersistenceManager = dataQualityRulePersistenceManager;
    }

    @Override
    public void addDQRule(DQRule dqRule) {
        dataQualityRulePersistenceManager.addDQRule(dqRule);
    }

    @Override
    public void updateDQRule(DQRule dqRule) {
        dataQualityRulePersistenceManager.updateDQRule(dqRule);
    }

    @Override
    public List<DQRule> getDQRules() {
        return dataQualityRulePersistenceManager.getDQRules();
    }

    /**
     * Builds a new map from each Operator constant's name to its OperatorInfo on every call;
     * MATCHESSEMANTIC is the only constant treated differently.
     */
    @Override
    public Map<String, OperatorInfo> getOperators() {
        Map<String, OperatorInfo> operators = new HashMap<String, OperatorInfo>();

        for (Operator operator : Operator.values()) {
            if (Operator.MATCHESSEMANTIC == operator) {
                Map<SemanticType, SemanticTypeIdentificationRule> cctInfo = customSemanticTypeProvider.getCustomSemanticTypes();
                // If the provider reports no custom semantic types, MATCHESSEMANTIC is left out of
                // the result entirely, so callers see no semantic operator at all rather than one
                // with an empty type list.
                if (cctInfo.size() > 0) {
                    // Maps each rule-backed simple semantic type name to its base type name
                    Map<String, String> nameBaseTypeMap = new HashMap<String, String>();
                    for (Map.Entry<SemanticType, SemanticTypeIdentificationRule> cctInfoEntry : cctInfo.entrySet()) {
                        // Only simple semantic types whose rule type is not NONE are offered. For
                        // example, a simple type named A with base type B yields the entry A -> B,
                        // while non-simple types and rule-less types are skipped. If every type is
                        // skipped, the map stays empty, but the operator is still added below.
                        if (cctInfoEntry.getKey() instanceof SimpleSemanticType && RuleType.NONE != ((SimpleSemanticType) cctInfoEntry.getKey()).getSemanticTypeRule().getRuleType()) {
                            String type = ((SimpleSemanticType) cctInfoEntry.getKey()).getBaseType().getName();
                            nameBaseTypeMap.put(cctInfoEntry.getKey().getName(), type);
                        }
                    }
                    ((SemanticOperatorInfo)operator.getOperatorInfo()).setSemanticTypes(nameBaseTypeMap);
                    operators.put(operator.name(), operator.getOperatorInfo());
                }
            }
            else {
                // Every other operator is added as returned by the enum, without consulting the
                // semantic type provider.
                operators.put(operator.name(), operator.getOperatorInfo());
            }
        }
        return operators;
    }

    @Override
    public DQRule getDQRule(String ruleName) {
        return dataQualityRulePersistenceManager.getDQRule(ruleName);
    }

    @Override
    public void deleteDQRule(String ruleName) {
        dataQualityRulePersistenceManager.deleteDQRule(ruleName);
    }
}
