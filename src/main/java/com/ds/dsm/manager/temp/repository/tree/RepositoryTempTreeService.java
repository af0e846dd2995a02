package com.ds.dsm.manager.temp.repository.tree;

/**
 * Service named by the repository-type nodes of RepositoryTempPopTree. It has no endpoints here.
 */
public class RepositoryTempTreeService {
}
