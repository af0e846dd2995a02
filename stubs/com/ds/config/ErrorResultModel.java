// Stands in for the platform's ErrorResultModel: a result that reports an error code and message.
package com.ds.config;

public class ErrorResultModel<T> extends ResultModel<T> {

    private int errcode;

    private String errdes;

    public ErrorResultModel() {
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
