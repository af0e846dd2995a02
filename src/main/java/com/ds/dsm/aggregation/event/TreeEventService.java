package com.ds.dsm.aggregation.event;

/**
 * Service named by TreeEventView for its grid buttons. It has no endpoints here.
 */
public class TreeEventService {
}
