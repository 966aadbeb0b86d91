/*
 * Declares an empty class with no members or behavior.
 */
package com.mg.bbz.common.binding;

public class ImageViewBindingAdapter {
}
