/*
 * A Spring controller under /dsm/manager/repository/ describes the navigation group for editing
 * one repository. The group has a repository form docked at the top, 160 high, and a tabbed detail
 * area that fills the rest, with Save and Close in the bottom bar. NavGroupAnnotation names
 * RepositoryService as the custom service, and that service holds updateRepository, which is bound
 * to the save menu. The two public fields are hidden key values: repositoryId as the uid and
 * projectVersionName as the parent id. They carry the repository's identity through the view.
 */
package com.ds.dsm.manager.repository;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.dsm.repository.db.action.DBRowCMDAction;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.module.annotation.DynLoadAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupAnnotation;
import com.ds.esd.custom.nav.annotation.NavTabsViewAnnotation;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.tool.ui.enums.Dock;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/manager/repository/")
@NavGroupAnnotation(bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close}, customService = RepositoryService.class)
@BottomBarMenu(menuClass = DBRowCMDAction.class)
@MethodChinaName(cname = "数据库模型", imageClass = "spafont spa-icon-conf")
public class RepositoryNav {
    // Marked as the unique id of the view and hidden from the form, so it travels with the data
    // without being edited.
    @CustomAnnotation(uid = true, hidden = true)
    public String repositoryId;

    // Marked as the parent id (pid), which ties the repository to its project version, and hidden
    // like repositoryId.
    @CustomAnnotation(hidden = true, pid = true)
    public String projectVersionName;


    @MethodChinaName(cname = "模型信息")
    @RequestMapping(method = RequestMethod.POST, value = "RepositoryInfo")
    @FormViewAnnotation
    @ModuleAnnotation(caption = "模型信息", dock = Dock.top, height = "160")
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ResultModel<RepositoryFormView> getRepositoryInfo(String repositoryId) {
        // A JDSException is printed and comes back as an ErrorResultModel carrying its code and
        // message.
        ResultModel<RepositoryFormView> result = new ResultModel<RepositoryFormView>();
        RepositoryInst bean = null;
        try {
            // bean is assigned inside the try, so when the lookup throws, the form view is never
            // built and the error model is returned instead.
            bean = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(repositoryId);
            RepositoryFormView tempView = new RepositoryFormView(bean);
            result.setData(tempView);
        } catch (JDSException e) {
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    @MethodChinaName(cname = "详细信息")
    @RequestMapping(method = RequestMethod.POST, value = "RepositoryMetaView")
    @DynLoadAnnotation
    @NavTabsViewAnnotation
    @ModuleAnnotation(dock = Dock.fill, caption = "详细信息")
    @ResponseBody
    public ResultModel<RepositoryMetaView> getRepositoryMetaView(String repositoryId, String projectVersionName) {
        // The response carries no data. The RepositoryMetaView type and the DynLoad and NavTabs
        // annotations describe the tab area, while this method only answers the request.
        ResultModel<RepositoryMetaView> result = new ResultModel<RepositoryMetaView>();
        return result;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getProjectVersionName() {
        return projectVersionName;
    }

    public void setProjectVersionName(String projectVersionName) {
        this.projectVersionName = projectVersionName;
    }


}
