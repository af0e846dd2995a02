package com.ds.dsm.view.config.form.service;

/**
 * Service of the field form groups' Save and ReSet buttons; named only in their
 * @NavGroupAnnotation.
 */
public class FormFieldService {

}
