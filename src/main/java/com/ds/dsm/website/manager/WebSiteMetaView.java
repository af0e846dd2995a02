/*
 * Exposes two POST endpoints for the website navigation module, each returning a template tree
 * with a single root: one spans every DSMType, the other starts at the aggregation type. Each
 * handler builds its tree with template lookups off and then chooses the node ids to return as
 * selected. With no id it picks the root's first child; otherwise it uses the semicolon-separated
 * ids from the request. A JDSException raised while building swaps the result for an error model
 * that carries the message.
 */
package com.ds.dsm.website.manager;

import com.ds.common.JDSException;
import com.ds.common.util.StringUtility;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.website.temp.tree.WebSiteTreeView;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.buttonviews.annotation.ButtonViewsAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavTreeViewAnnotation;
import com.ds.esd.dsm.enums.DSMType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/dsm/website/nav/")
@Controller
@ButtonViewsAnnotation
@MethodChinaName(cname = "站点导航", imageClass = "xui-icon-upload")
public class WebSiteMetaView {

    /**
     * Hidden unique-key field reached through the getter and setter below; the handlers read
     * dsmTempId from their request parameter, not from this field.
     */
    @CustomAnnotation(uid = true, hidden = true)
    private String dsmTempId;


    @MethodChinaName(cname = "JAVA模板")
    @RequestMapping(method = RequestMethod.POST, value = "CodeTempsNav")
    @APIEventAnnotation(autoRun = true)
    @NavTreeViewAnnotation()
    @ModuleAnnotation(imageClass = "spafont spa-icon-settingprj", dynLoad = true)
    public @ResponseBody
    TreeListResultModel<List<WebSiteTreeView>> getCodeTemps(String id, String dsmTempId) {
        TreeListResultModel resultModel = new TreeListResultModel();
        try {
            // false turns template queries off, so the root adds a child for every DSMType
            // constant.
            WebSiteTreeView viewItem = new WebSiteTreeView(dsmTempId, false);
            List<WebSiteTreeView> items = new ArrayList<WebSiteTreeView>();
            items.add(viewItem);
            if (id == null || id.equals("")) {
                // With a null or empty id, the first child's id becomes the only selected id.
                resultModel.setIds(Arrays.asList(((WebSiteTreeView) viewItem.getSub().get(0)).getId()));
            } else {
                // For example, an id of a;b yields the selected ids a and b, in that order.
                String[] idArr = StringUtility.split(id, ";");
                resultModel.setIds(Arrays.asList(idArr));
            }
            resultModel.setData(items);
        } catch (JDSException e) {
            // A new ErrorListResultModel replaces the result, so ids and data set before the
            // failure are not returned.
            resultModel = new ErrorListResultModel();
            ((ErrorListResultModel) resultModel).setErrdes(e.getMessage());
        }
        return resultModel;
    }


    @MethodChinaName(cname = "视图模板")
    @RequestMapping(method = RequestMethod.POST, value = "ViewTempsNav")
    @APIEventAnnotation(autoRun = true)
    @NavTreeViewAnnotation()
    @ModuleAnnotation(imageClass = "spafont spa-icon-c-cssbox", dynLoad = true)
    public @ResponseBody
    TreeListResultModel<List<WebSiteTreeView>> getViewTemps(String id, String dsmTempId) {
        TreeListResultModel resultModel = new TreeListResultModel();
        try {
            // Starts from the aggregation DSMType node; with lookups off it gets one child per
            // AggregationType, and the first of those is the default selection.
            WebSiteTreeView viewItem = new WebSiteTreeView(DSMType.aggregation, dsmTempId, false);
            List<WebSiteTreeView> items = new ArrayList<WebSiteTreeView>();
            items.add(viewItem);
            if (id == null || id.equals("")) {
                resultModel.setIds(Arrays.asList(((WebSiteTreeView) viewItem.getSub().get(0)).getId()));
            } else {
                String[] idArr = StringUtility.split(id, ";");
                resultModel.setIds(Arrays.asList(idArr));
            }
            resultModel.setData(items);
        } catch (JDSException e) {
            resultModel = new ErrorListResultModel();
            ((ErrorListResultModel) resultModel).setErrdes(e.getMessage());
        }


        return resultModel;
    }



    public String getDsmTempId() {
        return dsmTempId;
    }

    public void setDsmTempId(String dsmTempId) {
        this.dsmTempId = dsmTempId;
    }
}
