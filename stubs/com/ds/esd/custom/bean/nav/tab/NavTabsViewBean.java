// Stands in for the platform's NavTabsViewBean: a navigation view that shows each module item in a tab.
package com.ds.esd.custom.bean.nav.tab;

import com.ds.esd.custom.bean.nav.NavBaseViewBean;

public class NavTabsViewBean extends NavBaseViewBean {
}
