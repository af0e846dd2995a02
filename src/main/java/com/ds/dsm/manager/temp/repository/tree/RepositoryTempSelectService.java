package com.ds.dsm.manager.temp.repository.tree;

/**
 * Service named by RepositoryTempPopTree for its Save and Close buttons. It has no endpoints here.
 */
public class RepositoryTempSelectService {
}
