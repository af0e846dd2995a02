/*
 * Builds a three-level tree with multi-select checkboxes for choosing database tables for a
 * repository. The top node, with id all, loads one child per provider config from the ESD client.
 * Each provider node in turn loads one child per table of that provider. All children are built
 * eagerly inside the constructors. Every node carries repositoryId in tagVar; provider nodes add
 * configKey, and table nodes add tablename and configKey for DSMTableService.
 */
package com.ds.dsm.manager.repository;

import com.ds.common.JDSException;
import com.ds.common.database.metadata.ProviderConfig;
import com.ds.common.database.metadata.TableInfo;
import com.ds.dsm.repository.db.service.DSMTableService;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;

import java.util.HashMap;
import java.util.List;

@TabsAnnotation(singleOpen = true)
@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, customService = DSMTableService.class, bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close})
public class SelectTableTopTree extends TreeListItem {

    public SelectTableTopTree(String repositoryId) {
        this.caption = "数据库";
        this.setClassName("db.provider.ProviderGallery");
        this.setIniFold(false);
        // The root adds to the tagVar it already has, while the other two constructors replace
        // tagVar with a new map.
        addTagVar("repositoryId", repositoryId);
        this.setImageClass("spafont spa-icon-coin");
        id = "all";
        try {
            List<ProviderConfig> configs = ESDFacrory.getESDClient().getAllDbConfig();
            // An empty config list simply leaves the root without children.
            if (configs.size() > 0) {
                for (ProviderConfig child : configs) {
                    this.addChild(new SelectTableTopTree(child, repositoryId));
                }
            }
        } catch (JDSException e) {
            e.printStackTrace();
        }

    }


    public SelectTableTopTree(TableInfo tableInfo, String repositoryId) {
        // For example, a table named orders with cnname Orders gets the caption orders(Orders). A
        // null cnname is shown as the text null, because of Java string concatenation.
        this.caption = tableInfo.getName() + "(" + tableInfo.getCnname() + ")";
        this.setClassName("dsm.manager.table.Cols");
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        tagVar = new HashMap();
        tagVar.put("tablename", tableInfo.getName());
        tagVar.put("configKey", tableInfo.getConfigKey());
        tagVar.put("repositoryId", repositoryId);
        this.id = tableInfo.getName();
    }

    public SelectTableTopTree(ProviderConfig config, String repositoryId) {
        setImageClass("iconfont iconchucun");
        // The caption falls back to the config key when there is no name, while the id below
        // prefers the key and falls back to the name.
        this.caption = config.getConfigName() == null ? config.getConfigKey() : config.getConfigName();
        this.setClassName("dsm.manager.table.TableList");
        this.setIniFold(false);
        tagVar = new HashMap();
        tagVar.put("configKey", config.getConfigKey());
        tagVar.put("repositoryId", repositoryId);
        this.id = config.getConfigKey() == null ? config.getConfigName() : config.getConfigKey();
        try {
            // The table list comes from the provider's own db factory, selected by its configKey.
            List<TableInfo> tableInfos = ESDFacrory.getESDClient().getDbFactory(config.getConfigKey()).getTableInfos(null);
            if (tableInfos.size() > 0) {
                for (TableInfo child : tableInfos) {
                    this.addChild(new SelectTableTopTree(child, repositoryId));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
