// Stands in for the platform's CustomMethodInfo: where a method sits among its class's APIs (url, split).
package com.ds.esd.custom.bean;

public class CustomMethodInfo {

    String url;
    boolean split;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSplit() {
        return split;
    }

    public void setSplit(boolean split) {
        this.split = split;
    }
}
