package com.ds.dsm.manager.temp.repository;

/**
 * Service named by the repository-type nodes of RepositoryTempNavTree. It has no endpoints here.
 */
public class RepositoryJavaTempService {
}
