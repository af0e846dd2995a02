/*
 * Builds the debug view's navigation tree for one project version. The version constructor makes
 * the root node. It then asks the ESD client for the top-level packages and adds one child per
 * package, optionally filtered by a name prefix. Package nodes build no children themselves, and
 * module nodes are leaves with a class name and a close button. Each node stores its kind in the
 * "type" tag var (EUProject, EUPackage or EUModule), next to the key it needs, such as parentId,
 * packageName or className.
 */
package com.ds.debug;

import com.ds.common.JDSException;
import com.ds.debug.meun.FileContextMenuAction;
import com.ds.debug.meun.FileRowCmdAction;
import com.ds.debug.meun.PreviewTopBar;
import com.ds.debug.service.TreeService;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.client.ProjectVersion;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.toolbar.MenuBarMenu;
import com.ds.esd.custom.toolbar.RightContextMenu;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeRowCmd;
import com.ds.esd.tool.enums.FileType;
import com.ds.esd.tool.module.EUModule;
import com.ds.esd.tool.module.EUPackage;
import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.ArrayList;
import java.util.List;

@TabsAnnotation(closeBtn = true, noHandler = false)
@RightContextMenu(menuClass = FileContextMenuAction.class)
@MenuBarMenu(menuClasses = PreviewTopBar.class)
@TreeRowCmd(menuClass = FileRowCmdAction.class)
@TreeAnnotation(caption = "菜单树", customService = TreeService.class, size = 300, lazyLoad = true, heplBar = true)
public class TopMenuTree extends TreeListItem {

    public TopMenuTree(ProjectVersion version, String euPackageName) {
        caption = version.getProject().getProjectName();
        this.setId(version.getVersionId());
        this.setIniFold(true);
        this.setImageClass("spafont spa-icon-alignh");
        // The root's parentId is its own version id, the same value used as its node id.
        this.addTagVar("parentId", version.getVersionId());
        this.addTagVar("type", FileType.EUProject);
        this.addTagVar("projectName", version.getVersionName());
        try {
            List<EUPackage> packages = ESDFacrory.getESDClient().getTopPackages(version.getVersionName());
            for (EUPackage euPackage : packages) {
                // A null prefix keeps every package; otherwise a plain prefix test applies, so
                // "a.b" keeps "a.b" and "a.b.c" but also "a.bc".
                if (euPackageName != null && !euPackage.getPackageName().startsWith(euPackageName)) {
                    continue;
                }
                TopMenuTree subTree = new TopMenuTree(euPackage);
                // The package constructor sets no parentId, so it is added here, set to the
                // package's own name.
                subTree.addTagVar("parentId", euPackage.getPackageName());
                this.addChild(subTree);
            }
        } catch (JDSException e) {
            // On a lookup failure the stack trace is printed and the root is kept with no
            // children.
            e.printStackTrace();
        }
    }

    public TopMenuTree(EUPackage euPackage) {
        caption = euPackage.getName();
        this.imageClass = euPackage.getImageClass();
        this.setId(euPackage.getPackageName());
        this.setIniFold(false);
        // No children are built here; an empty sub list is set only when the package has modules
        // or child packages.
        if (euPackage.listModules().size() > 0 || euPackage.listChildren().size() > 0) {
            this.setSub(new ArrayList<>());
        }
        this.addTagVar("type", FileType.EUPackage);
        this.addTagVar("packageName", euPackage.getPackageName());
    }

    public TopMenuTree(EUModule module) {
        caption = module.getComponent().getTitle();
        this.setId(module.getClassName());
        this.setClassName(module.getClassName());
        this.setCloseBtn(true);
        this.imageClass = module.getComponent().getImageClass();
        // Falls back to a default page icon when the component gives a null or empty image class.
        if (this.imageClass == null || this.imageClass.equals("")) {
            this.imageClass = "spafont spa-icon-page";
        }
        this.addTagVar("type", FileType.EUModule);
        this.addTagVar("className", module.getClassName());
    }


}
