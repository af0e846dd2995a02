package com.ds.dsm.manager.temp.repository.website;

/**
 * Service named by RepositoryWebSiteSelectTree for its template-type nodes and its Save and Close
 * buttons. It has no endpoints here.
 */
public class RepositoryWebSiteSelectService {
}
