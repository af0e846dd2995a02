// Stands in for the platform's RequestPathEnum: extra request data the front end sends with an API call (none = nothing extra).
package com.ds.esd.custom.api.enums;

public enum RequestPathEnum {
    none, SPA_projectName, treegridrow
}
