// Stands in for the platform's TableInfo: a table of a data source (name, remarks as cnname, config key).
package com.ds.common.database.metadata;

public class TableInfo {

    private String name;
    private String cnname;
    private String configKey;

    public TableInfo(String name, String cnname, String configKey) {
        this.name = name;
        this.cnname = cnname;
        this.configKey = configKey;
    }

    public String getName() {
        return name;
    }

    public String getCnname() {
        return cnname;
    }

    public String getConfigKey() {
        return configKey;
    }
}
