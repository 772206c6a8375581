/*
 * Exposes the rule manager as a JSON REST resource under /dataqualityrules. POST add and PUT
 * update take a rule body, GET list and GET by name return rules, DELETE by name removes one, and
 * GET operators returns the operator map. Each endpoint only forwards to the injected manager and
 * adds no validation of its own.
 */
package com.pb.spectrum.dataqualityrules.config.ws;

import com.g1.dcg.manager.Manager;
import com.pb.spectrum.api.glossary.dataqualityrules.config.OperatorInfo;
import com.pb.spectrum.dataqualityrules.config.DataQualityRulesManager;
import com.pb.spectrum.dataqualityrules.config.entities.DQRule;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Manager
@Path("/dataqualityrules")
@Produces({MediaType.APPLICATION_JSON})
public class DataQualityRulesManagerService {
    private DataQualityRulesManager dataQualityRulesManager;

    public void setDataQualityRulesManager(DataQualityRulesManager dataQualityRulesManager) {
        this.dataQualityRulesManager = dataQualityRulesManager;
    }

    // Returns 200 with no body once the manager call returns; no exception is caught here, so
    // persistence failures are left to the JAX-RS runtime.
    @Path("/add")
    @POST
    @Consumes({MediaType.APPLICATION_JSON})
    public Response addDQRule(DQRule dqRule) {
        dataQualityRulesManager.addDQRule(dqRule);
        return Response.ok().build();
    }

    @Path("/update")
    @PUT
    @Consumes({MediaType.APPLICATION_JSON})
    public Response updateDQRule(DQRule dqRule) {
        dataQualityRulesManager.updateDQRule(dqRule);
        return Response.ok().build();
    }

    @Path("/list")
    @GET
    public List<DQRule> listDQRules() {
        return dataQualityRulesManager.getDQRules();
    }

    // The literal paths /list and /operators also fit this template, but JAX-RS prefers the match
    // with more literal characters, so those requests never reach getDQRule.
    @Path("/{ruleName}")
    @GET
    public DQRule getDQRule(@PathParam("ruleName") String ruleName) {
        // Whatever the manager returns for an unknown name is passed back as-is; no not-found
        // status is set here.
        return dataQualityRulesManager.getDQRule(ruleName);
    }

    @Path("/{ruleName}")
    @DELETE
    public Response deleteDQRule(@PathParam("ruleName") String ruleName) {
        // Reports 200 whether or not a rule with that name existed, since no lookup is made first.
        dataQualityRulesManager.deleteDQRule(ruleName);
        return Response.ok().build();
    }

    @Path("/operators")
    @GET
    public Map<String, OperatorInfo> getOperators() {
        return dataQualityRulesManager.getOperators();
    }
}
