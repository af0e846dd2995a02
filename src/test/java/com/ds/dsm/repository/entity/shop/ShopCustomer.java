package com.ds.dsm.repository.entity.shop;

import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;

// Test input: an entity class of a repository's package, and an API class when a domain holds the package.
@Aggregation(type = AggregationType.customapi)
public class ShopCustomer {
    String customerId;
}
