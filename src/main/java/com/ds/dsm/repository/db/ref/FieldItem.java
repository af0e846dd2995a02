package com.ds.dsm.repository.db.ref;

import com.ds.common.JDSException;
import com.ds.common.database.metadata.ProviderConfig;
import com.ds.common.database.metadata.TableInfo;
import com.ds.esd.client.ESDClient;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * Root of the popup trees that pick a key of a table relation: the repository, holding one node per
 * table of every configured data source. A table node's id is the table name.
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
                for (TableInfo tableInfo : client.getDbFactory(config.getConfigKey()).getTableInfos(null)) {
                    this.addChild(new FieldItem(tableInfo, repositoryId));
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
}
