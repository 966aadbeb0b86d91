/*
 * Declares an empty data class with no fields or behaviour.
 */
package com.mg.bbz.module.dialog.model.dataModel;

public class ActivityData {
}
