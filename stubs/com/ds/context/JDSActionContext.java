// Stands in for the platform's JDSActionContext: hands out the context of the current request.
package com.ds.context;

public class JDSActionContext {

    private static final ActionContext CONTEXT = new ActionContext();

    // The context reads the request bound to the calling thread, so one instance serves all threads.
    public static ActionContext getActionContext() {
        return CONTEXT;
    }
}
