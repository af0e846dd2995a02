package com.ds.dsm.aggregation.api.method.action;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.tool.ui.component.event.Action;

/**
 * Form model of one action of a method's API. The action id is the key; the source class, domain
 * and method name locate the method, so updateAction can find it again from a submitted form.
 */
public class ActionFormView {

    @CustomAnnotation(hidden = true, uid = true)
    String actionId;
    @CustomAnnotation(hidden = true, pid = true)
    String sourceClass;
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String methodName;

    public ActionFormView() {

    }

    public ActionFormView(Action action, MethodConfig methodConfig) {
        this.actionId = action.getId();
        this.sourceClass = methodConfig.getSourceClassName();
        this.domainId = methodConfig.getDomainId();
        this.methodName = methodConfig.getMethodName();
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getSourceClass() {
        return sourceClass;
    }

    public void setSourceClass(String sourceClass) {
        this.sourceClass = sourceClass;
    }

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

}
