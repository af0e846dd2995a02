/*
 * Spring MVC controller that returns tree models for dialogs used to pick view templates. One
 * endpoint builds a navigation tree for a domain; the other lists Java templates by view type
 * along with the template ids a view instance already holds. Both hand tree building to
 * TreePageUtil and differ in the items and node class they pass.
 */
package com.ds.dsm.manager.temp.view.website;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.manager.temp.view.tree.ViewTempPopTree;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.PopTreeViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavTreeViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewInst;
import com.ds.esd.util.TreePageUtil;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;
import com.ds.web.annotation.ViewType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/view/temp/website/")
@Aggregation(type =  AggregationType.menu)
public class ViewWebSiteImport {


	
	/**
	 * POST-only endpoint, shown as a dynamically loaded 900 by 620 dialog holding a navigation
	 * tree.
	 */
	@MethodChinaName(cname = "业务模板")
	@RequestMapping(method = RequestMethod.POST, value = "LocalViewWebSiteNav")
	@NavTreeViewAnnotation
	@DialogAnnotation
	@ModuleAnnotation(width = "900", dynLoad = true, height = "620", caption = "业务模板", imageClass = "spafont spa-icon-c-menubar")
	@ResponseBody
	public TreeListResultModel<List<ViewWebSiteSelectTree>>  getLocalViewWebSiteNav(String domainId) {
		// The domain id goes in as a one-element list, so the tree is built from that single id.
		return TreePageUtil.getDefaultTreeList(Arrays.asList(domainId), ViewWebSiteSelectTree.class);
	}
	
	
	
	
	
	

	
	/**
	 * Builds a pop-up tree of view templates for one view instance, and a JDSException becomes an
	 * error result instead of propagating; this RequestMapping sets no method, so any HTTP method
	 * is mapped.
	 */
	@MethodChinaName(cname = "添加JAVA模板")
	@RequestMapping("AddViewTempFromJaveTemp")
	@PopTreeViewAnnotation
	@ModuleAnnotation(dynLoad = true, imageClass = "spafont spa-icon-c-flash", caption = "添加JAVA模板")
	@DialogAnnotation(width = "300", height = "450")
	@APIEventAnnotation(isAllform = true, autoRun = true)
	@ResponseBody
	public TreeListResultModel<List<ViewTempPopTree>> addViewTempFromJaveTemp(String viewInstId, ViewType viewType) {
		TreeListResultModel<List<ViewTempPopTree>> treeList = new TreeListResultModel<List<ViewTempPopTree>>();

		try {
			ViewInst tempBean =    DSMFactory.getInstance().getViewManager().getViewInstById(viewInstId);
			Set<String> javaTempIds = tempBean.getJavaTempIds();
			// The instance's template ids are copied from the set into a list for TreePageUtil, in
			// the set's iteration order.
			List<String> ids =new ArrayList<>(javaTempIds);
			if(viewType!=null){
				treeList = TreePageUtil.getTreeList(Arrays.asList(viewType), ViewTempPopTree.class, ids);
			}else{
				// no view type given: offer templates of every view type
				ViewType[] viewTypes=  ViewType.values();
				treeList = TreePageUtil.getTreeList(Arrays.asList(viewTypes), ViewTempPopTree.class, ids);
			}
		} catch (JDSException e) {
			// ErrorListResultModel is assignable to the tree result type, so the error code and
			// message reach the client through the same return path.
			ErrorListResultModel listResultModel  = new ErrorListResultModel();
			listResultModel.setErrcode(e.getErrorCode());
			listResultModel.setErrdes(e.getMessage());
			treeList = listResultModel;
		}

		return treeList;
	}

	
	
	
	

}
