/*
 * Serves three POST endpoints that list parts of a navigation view's configuration: its custom
 * menu, its bottom-bar menu and its events. Each endpoint loads the ViewEntityConfig for the given
 * source class, domain and view instance, finds the named method's MethodConfig, casts its view to
 * NavBaseViewBean and pages the chosen set into view rows through PageUtil. No state is shared
 * between calls; the four annotated fields only mirror the request parameters and are read and
 * written through plain accessors.
 */
package com.ds.dsm.view.config.nav;

import com.ds.common.JDSException;
import com.ds.config.ListResultModel;
import com.ds.dsm.view.config.form.FormEventView;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.NavBaseViewBean;
import com.ds.esd.custom.buttonviews.annotation.ButtonViewsAnnotation;
import com.ds.esd.custom.form.enums.CustomFormEvent;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.tool.ui.component.tab.SideBarStatusType;
import com.ds.esd.tool.ui.enums.BarLocationType;
import com.ds.web.util.PageUtil;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/dsm/view/config/nav/")
@Controller
@ButtonViewsAnnotation(barLocation = BarLocationType.top, sideBarStatus = SideBarStatusType.expand, barSize = "3em")
@MethodChinaName(cname = "表单配置")
public class NavActionGroup {

    /**
     * These three hidden fields are flagged pid, and methodName below is flagged uid; together
     * they hold the same four values each endpoint takes as parameters.
     */
    @CustomAnnotation(hidden = true, pid = true)
    String viewInstId;
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;


    @CustomAnnotation(hidden = true, uid = true)
    String methodName;


    @RequestMapping(method = RequestMethod.POST, value = "NavCustomMenus")
    @GridViewAnnotation(addPath = "dsm.view.config.nav.NavMenuTree")
    @ModuleAnnotation(caption = "工具栏", imageClass = "spafont spa-icon-c-toolbar")
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ListResultModel<List<NavMenuView>> getNavCustomMenus(String sourceClassName, String methodName, String domainId, String viewInstId) {
        ListResultModel<List<NavMenuView>> resultModel = new ListResultModel();
        try {
            // The lookup takes source class, domain, then view instance; request parameters bind
            // by name, so the endpoint's own parameter order does not matter.
            ViewEntityConfig tableConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            MethodConfig methodAPIBean = tableConfig.getSourceConfig().getMethodByName(methodName);
            // The cast assumes the method's view is a navigation view; any other view type throws
            // ClassCastException, which is not caught here.
            NavBaseViewBean navViewBean = (NavBaseViewBean) methodAPIBean.getView();
            Set<CustomFormMenu> customFormMenus = navViewBean.getCustomMenu();
            // The returned model replaces the empty one, so only a successful page reaches the
            // caller.
            resultModel = PageUtil.getDefaultPageList(customFormMenus, NavMenuView.class);
        } catch (JDSException e) {
            e.printStackTrace();
        }
        return resultModel;
    }


    @MethodChinaName(cname = "按钮组")
    @RequestMapping(method = RequestMethod.POST, value = "NavCustomBottombar")
    @GridViewAnnotation(addPath = "dsm.view.config.nav.NavBottomTree")
    @ModuleAnnotation(caption = "按钮组", imageClass = "spafont spa-icon-c-statusbutton")
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ListResultModel<List<NavMenuView>> getNavCustomBottombar(String sourceClassName, String methodName, String domainId, String viewInstId) {
        ListResultModel<List<NavMenuView>> resultModel = new ListResultModel();
        try {
            ViewEntityConfig tableConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            MethodConfig methodAPIBean = tableConfig.getSourceConfig().getMethodByName(methodName);
            NavBaseViewBean navViewBean = (NavBaseViewBean) methodAPIBean.getView();
            Set<CustomFormMenu> customFormMenus = navViewBean.getBottombarMenu();
            // Both menu endpoints use NavMenuView as the row type, so they produce rows of the
            // same shape.
            resultModel = PageUtil.getDefaultPageList(customFormMenus, NavMenuView.class);
        } catch (JDSException e) {
            e.printStackTrace();
        }
        return resultModel;
    }




    @MethodChinaName(cname = "事件")
    @RequestMapping(method = RequestMethod.POST,
            value = "NavCustomFormEvents"
    )
    @GridViewAnnotation
    @ModuleAnnotation(caption = "事件",
            imageClass = "spafont spa-icon-event")
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ListResultModel<List<FormEventView>> getNavCustomFormEvents(String sourceClassName, String methodName, String domainId, String viewInstId) {
        ListResultModel<List<FormEventView>> resultModel = new ListResultModel();
        try {
            ViewEntityConfig tableConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            MethodConfig methodAPIBean = tableConfig.getSourceConfig().getMethodByName(methodName);
            NavBaseViewBean navViewBean = (NavBaseViewBean) methodAPIBean.getView();
            Set<CustomFormEvent> events = navViewBean.getEvent();
            resultModel = PageUtil.getDefaultPageList(events, FormEventView.class);
        } catch (JDSException e) {
            e.printStackTrace();
        }
        return resultModel;
    }


    /**
     * Plain accessors over the hidden fields; the endpoints never read them and use their own
     * parameters instead.
     */
    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }


    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }


    public String getSourceClassName() {
        return this.sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

}
