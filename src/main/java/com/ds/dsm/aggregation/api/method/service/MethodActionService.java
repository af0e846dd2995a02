package com.ds.dsm.aggregation.api.method.service;

/**
 * Service named by the event views (APIEventView, APIGridEventView) for their buttons. It has no
 * endpoints here.
 */
public class MethodActionService {
}
