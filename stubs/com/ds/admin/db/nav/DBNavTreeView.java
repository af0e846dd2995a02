// Stands in for the platform's DBNavTreeView: the database tree, the configured data sources with their tables.
package com.ds.admin.db.nav;

import com.ds.common.JDSException;
import com.ds.common.database.metadata.ProviderConfig;
import com.ds.common.database.metadata.TableInfo;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.tool.ui.component.list.TreeListItem;

public class DBNavTreeView extends TreeListItem {

    public DBNavTreeView() {
        this.caption = "数据库";
        this.setId("all");
        this.setImageClass("spafont spa-icon-coin");
        this.setIniFold(false);
        try {
            for (ProviderConfig config : ESDFacrory.getESDClient().getAllDbConfig()) {
                this.addChild(new DBNavTreeView(config));
            }
        } catch (JDSException e) {
            e.printStackTrace();
        }
    }

    public DBNavTreeView(ProviderConfig config) {
        this.caption = config.getConfigName() == null ? config.getConfigKey() : config.getConfigName();
        this.setId(config.getConfigKey());
        this.setImageClass("iconfont iconchucun");
        this.setIniFold(false);
        this.addTagVar("configKey", config.getConfigKey());
        try {
            for (TableInfo table : ESDFacrory.getESDClient().getDbFactory(config.getConfigKey()).getTableInfos(null)) {
                this.addChild(new DBNavTreeView(table));
            }
        } catch (Exception e) {
            // an unreachable data source is shown without tables
            e.printStackTrace();
        }
    }

    public DBNavTreeView(TableInfo table) {
        this.caption = table.getCnname() == null || table.getCnname().isEmpty() ? table.getName() : table.getName() + "(" + table.getCnname() + ")";
        this.setId(table.getConfigKey() + "." + table.getName());
        this.setImageClass("spafont spa-icon-c-grid");
        this.addTagVar("configKey", table.getConfigKey());
        this.addTagVar("tablename", table.getName());
    }
}
