package com.ds.dsm.view.entity;

/**
 * Service of the entity picker tree (ViewEntityTree); named only in its @TreeAnnotation.
 */
public class ViewEntityService {

}
