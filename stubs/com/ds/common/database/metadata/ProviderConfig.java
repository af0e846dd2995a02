// Stands in for the platform's ProviderConfig: one configured data source (key, name, JDBC url, user, password).
package com.ds.common.database.metadata;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class ProviderConfig {

    private String configKey;
    private String configName;
    private String url;
    private String user;
    private String password;

    public ProviderConfig(String configKey, String configName, String url, String user, String password) {
        this.configKey = configKey;
        this.configName = configName;
        this.url = url;
        this.user = user;
        this.password = password;
    }

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigName() {
        return configName;
    }

    public String getUrl() {
        return url;
    }

    public String getUser() {
        return user;
    }

    @JsonIgnore
    public String getPassword() {
        return password;
    }
}
