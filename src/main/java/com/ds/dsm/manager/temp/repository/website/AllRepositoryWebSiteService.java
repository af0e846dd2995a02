/*
 * Controller under /dsm/repository/temp/website/ that fills the Java template selection views. One
 * endpoint lists every DSMTempType through TreePageUtil.getTreeList as RepositoryWebSiteSelectTree
 * entries. The other loads all DSMBean templates from DSMFactory's template manager into a paged
 * list of RepositoryWebSiteSelectGallery items. RepositoryWebSiteSelectTree's root constructor
 * names this class as its bound service.
 */
package com.ds.dsm.manager.temp.repository.website;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.GalleryViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.enums.DSMTempType;
import com.ds.esd.dsm.temp.DSMBean;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.util.TreePageUtil;
import com.ds.web.util.PageUtil;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/repository/temp/website/")
@MethodChinaName(cname = "模板选择")
public class AllRepositoryWebSiteService<T extends AllRepositoryWebSiteService> extends TreeListItem<T> {

    /**
     * Bound to the loadChild menu event, so it supplies entries when a node's children are loaded.
     */
    @MethodChinaName(cname = "本地模板管理")
    @RequestMapping(method = RequestMethod.POST, value = "AllLocalWebSiteList")
    @ModuleAnnotation(caption = "本地模板管理")
    @GalleryViewAnnotation
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    @ResponseBody
    public TreeListResultModel<List<RepositoryWebSiteSelectTree>>   getAllLocalWebSiteList(String repositoryInstId) {
        // The list holds every DSMTempType in declaration order, so the result covers all template
        // types rather than one chosen type.
        DSMTempType[] dsmTempTypes = DSMTempType.values();
        return TreePageUtil.getTreeList(Arrays.asList(dsmTempTypes), RepositoryWebSiteSelectTree.class);
    }


    /**
     * Runs automatically and is bound to the tree node editor event. It returns a flat paged list,
     * not a tree.
     */
    @MethodChinaName(cname = "本地模板管理")
    @RequestMapping(method = RequestMethod.POST, value = "AllWebSiteGallery")
    @ModuleAnnotation(caption = "本地模板管理")
    @GalleryViewAnnotation
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.treeNodeEditor)
    @ResponseBody
    public ListResultModel<List<RepositoryWebSiteSelectGallery>> getLocalWebSiteList(String repositoryInstId) {

        ListResultModel<List<RepositoryWebSiteSelectGallery>> listResultModel = new ListResultModel<>();

        try {
            // Every DSMBean the template manager returns is fetched. getDefaultPageList receives
            // only that list and the item class.
            List<DSMBean> tempBeans = DSMFactory.getInstance().getTempManager().getDSMBeanList();
            listResultModel = PageUtil.getDefaultPageList(tempBeans, RepositoryWebSiteSelectGallery.class);

        }  catch (JDSException e) {
            // On JDSException the stack trace is printed, and the error code and message are
            // returned in an ErrorListResultModel instead of the gallery list.
            e.printStackTrace();
            ErrorListResultModel errorResult = new ErrorListResultModel();
            errorResult.setErrcode(e.getErrorCode());
            errorResult.setErrdes(e.getMessage());
            listResultModel = errorResult;

        }
        return listResultModel;
    }



}
