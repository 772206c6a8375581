// Stand-in for the host server, which loads this module and is not available here.
package com.g1.dcg.manager;

import com.pb.spectrum.api.persistence.EntityManager;
import com.pb.spectrum.dataqualityrules.config.DataQualityRulesManagerImpl;
import com.pb.spectrum.dataqualityrules.config.ws.DataQualityRulesManagerService;
import com.pb.spectrum.dataqualityrules.persistence.DataQualityRulePersistenceManagerImpl;
import com.pb.spectrum.profiling.glossaryintegration.CustomSemanticTypeProvider;

import java.net.URI;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Joins the module's classes as the host does and publishes its service as JSON REST on
 * http://localhost:PORT/ (system properties: port, default 8080; glossary, a custom semantic
 * types file, none when unset).
 */
public class ManagerServer {
    public static void main(String[] args) {
        DataQualityRulePersistenceManagerImpl persistenceManager = new DataQualityRulePersistenceManagerImpl();
        persistenceManager.setEntityManager(new EntityManager("ruleName"));

        DataQualityRulesManagerImpl rulesManager = new DataQualityRulesManagerImpl();
        rulesManager.setDataQualityRulePersistenceManager(persistenceManager);
        rulesManager.setCustomSemanticTypeProvider(new CustomSemanticTypeProvider(System.getProperty("glossary")));

        DataQualityRulesManagerService service = new DataQualityRulesManagerService();
        service.setDataQualityRulesManager(rulesManager);

        URI address = URI.create("http://localhost:" + System.getProperty("port", "8080") + "/");
        JdkHttpServerFactory.createHttpServer(address, new ResourceConfig().register(service).register(JacksonFeature.class));
        System.out.println("Serving " + address + "dataqualityrules");
    }
}
