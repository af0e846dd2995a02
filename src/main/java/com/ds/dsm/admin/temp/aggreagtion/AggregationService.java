package com.ds.dsm.admin.temp.aggreagtion;

/**
 * Service named by the aggregation-type leaves of JavaTempNavTree. The leaves load no children, so
 * it has no endpoints.
 */
public class AggregationService {
}
