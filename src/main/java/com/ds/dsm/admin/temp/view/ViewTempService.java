package com.ds.dsm.admin.temp.view;

/**
 * Service named by the view-type leaves of JavaTempNavTree. The leaves load no children, so it has
 * no endpoints.
 */
public class ViewTempService {
}
