/*
 * An empty public class with no fields or methods.
 */
package com.mg.bbz.module.mine.viewControl;

public class BaseControl {
}
