/*
 * Spring MVC controller under /dsm/view/config/grid/ that lists the toolbar and row menu entries
 * configured for a grid view. getCustomMenus resolves the view entity config from source class,
 * domain and view instance, selects the named method, and treats that method's view as a
 * CustomGridViewBean. Each GridMenu from the custom menu set and each GridRowMenu from the row
 * command bean is wrapped in a GridMenuView together with the method config. The combined list is
 * then paged into the response.
 */
package com.ds.dsm.view.nav.service.grid;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.dsm.view.config.grid.GridMenuView;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.grid.CustomGridViewBean;
import com.ds.esd.custom.grid.enums.GridMenu;
import com.ds.esd.custom.grid.enums.GridRowMenu;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.web.util.PageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/dsm/view/config/grid/")
public class ViewGridToolbarService {
    /**
     * If the view lookup throws JDSException, an error model with its code and message is
     * returned.
     */
    @ModuleAnnotation(caption = "工具栏",  imageClass = "spafont spa-icon-c-toolbar")
    @RequestMapping(method = RequestMethod.POST, value = "CustomMenus")
    @ResponseBody
    @GridViewAnnotation(addPath = "GridMenuTree")
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.treeNodeEditor)
    public ListResultModel<List<GridMenuView>> getCustomMenus(String sourceClassName, String methodName, String domainId, String viewInstId) {
        ListResultModel<List<GridMenuView>> resultModel = new ListResultModel<>();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            // The cast requires a CustomGridViewBean view; a different view type throws
            // ClassCastException, which the JDSException catch does not handle.
            CustomGridViewBean customGridViewBean = (CustomGridViewBean) methodAPIBean.getView();
            Set<GridMenu> customMenu = customGridViewBean.getCustomMenu();
            List<GridMenuView> views = new ArrayList<>();
            // Toolbar menus are added before row menus, so they come first in the list; within
            // each group the order is the iteration order of the returned Set.
            for (GridMenu gridMenu : customMenu) {
                views.add(new GridMenuView(gridMenu, methodAPIBean));
            }
            Set<GridRowMenu> rowMenu = customGridViewBean.getRowCmdBean().getRowMenu();
            for (GridRowMenu gridRowMenu : rowMenu) {
                views.add(new GridMenuView(gridRowMenu, methodAPIBean));
            }
            // PageUtil.getDefaultPageList wraps the combined views in the paged list model,
            // replacing the empty one created at the start.
            resultModel = PageUtil.getDefaultPageList(views);
        } catch (JDSException e) {
            resultModel = new ErrorListResultModel();
            ((ErrorListResultModel) resultModel).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) resultModel).setErrdes(e.getMessage());
        }
        return resultModel;
    }
}
