// Stands in for the platform's DSMResultModel: the result model of the designer's local proxy calls.
package com.ds.esd.localproxy;

import com.ds.config.ResultModel;

public class DSMResultModel<T> extends ResultModel<T> {

    public DSMResultModel() {
    }
}
