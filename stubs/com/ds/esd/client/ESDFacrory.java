// Stands in for the platform's ESDFacrory: hands out the one ESDClient and runs the (simulated) hot reload.
package com.ds.esd.client;

import com.ds.common.JDSException;
import com.ds.editor.cmd.ESDChrome;

public class ESDFacrory {

    private static final ESDFacrory instance = new ESDFacrory();

    private final ESDClient client = new ESDClient();

    public static ESDFacrory getInstance() {
        return instance;
    }

    public static ESDClient getESDClient() {
        return instance.client;
    }

    /**
     * Nothing is compiled or hot-loaded here: the client drops what it derived from the data file,
     * so the next call reads it afresh. The argument may carry an ESDChrome to log through.
     */
    public void dyReload(Object target) throws JDSException {
        ESDClient.printLog(target instanceof ESDChrome ? (ESDChrome) target : null,
                "dyReload: no classes are compiled here, the project versions are read again");
        client.reset();
    }
}
