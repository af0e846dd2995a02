// Stands in for the platform's ESDClient: space and data sources from the settings, project versions from the data file.
package com.ds.esd.client;

import com.ds.common.JDSException;
import com.ds.common.database.metadata.ProviderConfig;
import com.ds.editor.cmd.ESDChrome;
import com.ds.esd.tool.module.EUModule;
import com.ds.esd.tool.module.EUPackage;
import com.ds.esd.tool.module.ModuleComponent;
import com.fasterxml.jackson.databind.JsonNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ESDClient {

    private static final Logger log = LoggerFactory.getLogger(ESDClient.class);

    private List<ProjectVersion> versions;

    ESDClient() {
    }

    public String getSpace() {
        return ESDSettings.get("esd.space");
    }

    /** The data sources named by esd.db.keys (comma separated), each read from esd.db.<key>.name/url/user/password. */
    public List<ProviderConfig> getAllDbConfig() throws JDSException {
        List<ProviderConfig> configs = new ArrayList<>();
        String keys = ESDSettings.get("esd.db.keys");
        if (keys != null) {
            for (String key : keys.split(",")) {
                if (!key.trim().isEmpty()) {
                    configs.add(readDbConfig(key.trim()));
                }
            }
        }
        return configs;
    }

    public DbFactory getDbFactory(String configKey) {
        ProviderConfig config = readDbConfig(configKey);
        if (config.getUrl() == null) {
            throw new IllegalArgumentException("no data source configured under esd.db." + configKey + ".url");
        }
        return new DbFactory(config);
    }

    private ProviderConfig readDbConfig(String key) {
        String prefix = "esd.db." + key + ".";
        return new ProviderConfig(key, ESDSettings.get(prefix + "name"), ESDSettings.get(prefix + "url"),
                ESDSettings.get(prefix + "user"), ESDSettings.get(prefix + "password"));
    }

    public List<EUPackage> getTopPackages(String versionName) throws JDSException {
        ProjectVersion version = getProjectVersionByName(versionName);
        if (version == null) {
            throw new JDSException("project version not found: " + versionName);
        }
        return version.getTopPackages();
    }

    /** The project version of that name from the data file, null when there is none. */
    public ProjectVersion getProjectVersionByName(String versionName) {
        for (ProjectVersion version : getProjectVersions()) {
            if (version.getVersionName().equals(versionName)) {
                return version;
            }
        }
        return null;
    }

    public synchronized List<ProjectVersion> getProjectVersions() {
        if (versions == null) {
            List<ProjectVersion> list = new ArrayList<>();
            for (JsonNode node : DataFile.section("projectVersions")) {
                List<EUModule> modules = new ArrayList<>();
                for (JsonNode module : node.path("modules")) {
                    modules.add(new EUModule(module.path("className").asText(),
                            new ModuleComponent(module.path("title").asText(null), module.path("imageClass").asText(null))));
                }
                list.add(new ProjectVersion(node.path("versionName").asText(), new Project(node.path("projectName").asText()), modules));
            }
            versions = list;
        }
        return versions;
    }

    /** Nothing is generated or compiled here: the steps are only logged. */
    public void buildCustomModule(String projectId, String packageName, String esdPackageName, Map params, ESDChrome chrome) throws JDSException {
        printLog(chrome, "buildCustomModule: project " + projectId + ", package " + packageName + " -> " + esdPackageName + ", params " + params);
        printLog(chrome, "buildCustomModule: no code is generated or compiled here");
    }

    synchronized void reset() {
        versions = null;
    }

    // Through the given console, else to the server log.
    static void printLog(ESDChrome chrome, String line) {
        if (chrome != null) {
            chrome.printLog(line, true);
        } else {
            log.info(line);
        }
    }
}
