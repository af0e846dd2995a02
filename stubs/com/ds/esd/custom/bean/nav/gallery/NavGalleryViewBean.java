// Stands in for the platform's NavGalleryViewBean: a navigation view that shows its module items as a gallery.
package com.ds.esd.custom.bean.nav.gallery;

import com.ds.esd.custom.bean.nav.NavBaseViewBean;

public class NavGalleryViewBean extends NavBaseViewBean {
}
