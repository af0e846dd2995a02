// Stands in for the platform's NavGroupViewBean: a navigation view that stacks its module items as groups.
package com.ds.esd.custom.bean.nav.group;

import com.ds.esd.custom.bean.nav.tab.NavTabsViewBean;

// A tabs view as well: the stacks config service reads group views as tabs views.
public class NavGroupViewBean extends NavTabsViewBean {
}
