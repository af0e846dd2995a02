/*
 * A Spring controller under /java/agg/import/ backs five menu entries, with annotation index
 * values 1 to 5. Each entry resolves a DomainInst from domainId through the aggregation manager,
 * takes one of its ESDClass lists (aggregate roots, entities, menus, APIs or domains), and pages
 * that list into rows of the view class in its return type with PageUtil.getDefaultPageList. Every
 * entry follows the same contract: an empty ListResultModel when the id matches no domain, or an
 * ErrorListResultModel with the exception's code and message when a JDSException is thrown. A
 * separate helper picks the Chrome driver for the current request from the action context's
 * handleId.
 */
package com.ds.dsm.editor.agg.menu;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.context.JDSActionContext;
import com.ds.dsm.aggregation.config.api.AggAPIGridView;
import com.ds.dsm.aggregation.config.domain.AggDomainGridView;
import com.ds.dsm.aggregation.config.entity.AggEntityGridView;
import com.ds.dsm.aggregation.config.menu.AggMenuGridView;
import com.ds.dsm.editor.agg.JavaAggTree;
import com.ds.editor.ESDEditor;
import com.ds.editor.cmd.ESDChrome;
import com.ds.esd.custom.ESDClass;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.DomainInst;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;
import com.ds.web.util.PageUtil;

import java.util.List;

import org.openqa.selenium.chrome.ChromeDriver;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = {"/java/agg/import/"})
@Aggregation(type = AggregationType.menu)
public class JavaAggImportMenu {

    // Shows the domain's aggregate roots as JavaAggTree rows; the packageName argument does not
    // take part in the lookup.
    @RequestMapping(method = RequestMethod.POST, value = "newAggRoot")
    @GridViewAnnotation
    @APIEventAnnotation
    @CustomAnnotation(imageClass = "spafont spa-icon-c-gallery", caption = "聚合根", index = 1)
    @ModuleAnnotation
    @ResponseBody
    public ListResultModel<List<JavaAggTree>> newAggRoot(String domainId, String packageName) {
        // This empty model is what the caller receives when getDomainInstById returns null, so an
        // unknown domainId gives an empty list rather than an error.
        ListResultModel<List<JavaAggTree>> result = new ListResultModel<>();
        try {
            // The singleton factory lookup is the only call here that can throw JDSException, and
            // the catch below turns it into an error payload.
            DomainInst bean = DSMFactory.getInstance().getAggregationManager().getDomainInstById(domainId);
            if (bean != null) {
                List<ESDClass> esdClassList = bean.getAggRoots();
                result = PageUtil.getDefaultPageList(esdClassList, JavaAggTree.class);
            }
        } catch (JDSException e) {
            // The error model replaces the result, so the caller never gets partial data and an
            // error together. The casts work because ErrorListResultModel is assigned to the
            // ListResultModel-typed variable.
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    // Same flow as newAggRoot, but it reads getAggEntities and builds AggEntityGridView rows.
    @RequestMapping(method = RequestMethod.POST, value = "newAggEntity")
    @GridViewAnnotation
    @APIEventAnnotation
    @CustomAnnotation(imageClass = "spafont spa-icon-conf", caption = "聚合实体", index = 2)
    @ModuleAnnotation
    @ResponseBody
    public ListResultModel<List<AggEntityGridView>> newAggEntity(String domainId, String packageName) {
        ListResultModel<List<AggEntityGridView>> result = new ListResultModel<>();
        try {
            DomainInst bean = DSMFactory.getInstance().getAggregationManager().getDomainInstById(domainId);
            if (bean != null) {
                List<ESDClass> esdClassList = bean.getAggEntities();
                result = PageUtil.getDefaultPageList(esdClassList, AggEntityGridView.class);
            }
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    // The mapped path is newAggMenu while the Java method is getAggMenuList. Clients address it by
    // the path, and it takes only domainId.
    @RequestMapping(method = RequestMethod.POST, value = "newAggMenu")
    @GridViewAnnotation
    @APIEventAnnotation
    @CustomAnnotation(imageClass = "spafont spa-icon-c-menu", caption = "菜单动作", index = 3)
    @ModuleAnnotation
    @ResponseBody
    public ListResultModel<List<AggMenuGridView>> getAggMenuList(String domainId) {
        ListResultModel<List<AggMenuGridView>> result = new ListResultModel<>();
        try {
            DomainInst bean = DSMFactory.getInstance().getAggregationManager().getDomainInstById(domainId);
            if (bean != null) {
                List<ESDClass> esdClassList = bean.getAggMenus();
                result = PageUtil.getDefaultPageList(esdClassList, AggMenuGridView.class);
            }
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    // Unlike the first three entries, this one and newAggDomain set autoRun = true on
    // APIEventAnnotation. The lookup itself follows the same pattern, over getAggAPIs.
    @RequestMapping(method = RequestMethod.POST, value = "newAggApi")
    @GridViewAnnotation
    @APIEventAnnotation(autoRun = true)
    @CustomAnnotation(imageClass = "spafont spa-icon-c-webapi", caption = "服务接口", index = 4)
    @ModuleAnnotation
    @ResponseBody
    public ListResultModel<List<AggAPIGridView>> newAggApi(String domainId) {
        ListResultModel<List<AggAPIGridView>> result = new ListResultModel<>();
        try {
            DomainInst bean = DSMFactory.getInstance().getAggregationManager().getDomainInstById(domainId);
            if (bean != null) {
                List<ESDClass> esdClassList = bean.getAggAPIs();
                result = PageUtil.getDefaultPageList(esdClassList, AggAPIGridView.class);
            }
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    // Reads getAggDomains into AggDomainGridView rows, with the same null and error handling as
    // the other four entries.
    @RequestMapping(method = RequestMethod.POST, value = "newAggDomain")
    @GridViewAnnotation
    @APIEventAnnotation(autoRun = true)
    @CustomAnnotation(imageClass = "spafont spa-icon-conf", caption = "通用域", index = 5)
    @ModuleAnnotation
    @ResponseBody
    public ListResultModel<List<AggDomainGridView>> newAggDomain(String domainId) {
        ListResultModel<List<AggDomainGridView>> result = new ListResultModel<>();
        try {
            DomainInst bean = DSMFactory.getInstance().getAggregationManager().getDomainInstById(domainId);
            if (bean != null) {
                List<ESDClass> esdClassList = bean.getAggDomains();
                result = PageUtil.getDefaultPageList(esdClassList, AggDomainGridView.class);
            }
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    // Resolves the driver in two steps. It first takes the request's handleId parameter and asks
    // ESDEditor for that driver. If handleId is missing, or no driver is registered for it, it
    // uses the editor's current driver instead. The result is wrapped in ESDChrome as it was
    // resolved.
    public ESDChrome getCurrChromeDriver() {
        // handleId can be any object in the action context, so it is compared with null and passed
        // on as a string through toString().
        Object handleId = JDSActionContext.getActionContext().getParams("handleId");
        ChromeDriver chrome = null;
        if (handleId != null) {
            chrome = ESDEditor.getInstance().getChromeDriverById(handleId.toString());
        }
        // This check catches both the missing-handleId case and the unknown-id case, so the one
        // fallback covers both.
        if (chrome == null) {
            chrome = ESDEditor.getInstance().getCurrChromeDriver();
        }
        return new ESDChrome(chrome);
    }
}
