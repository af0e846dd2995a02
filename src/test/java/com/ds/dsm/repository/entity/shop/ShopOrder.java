package com.ds.dsm.repository.entity.shop;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;

// Test input: an entity class of a repository's package, and an aggregation root when a domain holds the package.
@Aggregation(type = AggregationType.aggregationRoot)
public class ShopOrder {
    @CustomAnnotation(caption = "编号")
    String orderId;
    String customerId;
}
