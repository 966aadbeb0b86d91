/*
 * Declares an empty class with no fields or methods.
 */
package com.mg.bbz.views.baibu;

public class HomeTopView {
}
