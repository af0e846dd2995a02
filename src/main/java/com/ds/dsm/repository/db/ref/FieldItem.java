package com.ds.dsm.repository.db.ref;

import com.ds.common.JDSException;
import com.ds.common.database.metadata.ProviderConfig;
import com.ds.common.database.metadata.TableInfo;
import com.ds.esd.client.DbFactory;
import com.ds.esd.client.ESDClient;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * Root of the popup trees that pick a key of a table relation: the repository, holding one node per
 * table of every configured data source, each holding its columns. A table node's id is the table name,
 * a column node's id is the qualified key "table.column" that the relation's save reads.
 */
public class FieldItem extends TreeListItem {

    public FieldItem(String repositoryId) throws JDSException {
        RepositoryInst repositoryInst = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(repositoryId);
        this.caption = repositoryInst == null ? repositoryId : repositoryInst.getName();
        this.id = repositoryId;
        this.imageClass = "spafont spa-icon-coin";
        this.iniFold = false;
        this.addTagVar("repositoryId", repositoryId);
        ESDClient client = ESDFacrory.getESDClient();
        for (ProviderConfig config : client.getAllDbConfig()) {
            try {
                DbFactory dbFactory = client.getDbFactory(config.getConfigKey());
                for (TableInfo tableInfo : dbFactory.getTableInfos(null)) {
                    FieldItem tableItem = new FieldItem(tableInfo, repositoryId);
                    for (String column : dbFactory.getColumnNames(tableInfo.getName())) {
                        tableItem.addChild(new FieldItem(tableInfo, column, repositoryId));
                    }
                    this.addChild(tableItem);
                }
            } catch (Exception e) {
                // A data source that cannot be read is left out, as in SelectTableTopTree.
                e.printStackTrace();
            }
        }
    }

    public FieldItem(TableInfo tableInfo, String repositoryId) {
        this.caption = tableInfo.getName() + "(" + tableInfo.getCnname() + ")";
        this.id = tableInfo.getName();
        this.imageClass = "spafont spa-icon-c-grid";
        this.iniFold = false;
        this.addTagVar("tablename", tableInfo.getName());
        this.addTagVar("configKey", tableInfo.getConfigKey());
        this.addTagVar("repositoryId", repositoryId);
    }

    public FieldItem(TableInfo tableInfo, String column, String repositoryId) {
        this.caption = column;
        this.id = tableInfo.getName() + "." + column;
        this.imageClass = "spafont spa-icon-c-input";
        this.addTagVar("tablename", tableInfo.getName());
        this.addTagVar("fieldname", column);
        this.addTagVar("repositoryId", repositoryId);
    }
}
