package com.ds.dsm.admin.temp.repository;

/**
 * Service named by the repository-type leaves of JavaTempNavTree. The leaves load no children, so
 * it has no endpoints.
 */
public class RepositoryAdminService {
}
