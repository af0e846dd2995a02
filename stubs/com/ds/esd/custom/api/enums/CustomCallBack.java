// Stands in for the platform's CustomCallBack: what the front end does after an API call returns.
package com.ds.esd.custom.api.enums;

public enum CustomCallBack {
    Close, Reload, ReloadParent
}
