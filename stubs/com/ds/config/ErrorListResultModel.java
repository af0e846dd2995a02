// Stands in for the platform's ErrorListResultModel: a list/tree result that reports an error code and message.
package com.ds.config;

public class ErrorListResultModel<T> extends TreeListResultModel<T> {

    private int errcode;

    private String errdes;

    public ErrorListResultModel() {
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrdes() {
        return errdes;
    }

    public void setErrdes(String errdes) {
        this.errdes = errdes;
    }
}
