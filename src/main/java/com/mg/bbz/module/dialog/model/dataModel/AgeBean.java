package com.mg.bbz.module.dialog.model.dataModel;

/**
 * One row of the age picker's list; the picker reads no field of it.
 */
public class AgeBean {
}
