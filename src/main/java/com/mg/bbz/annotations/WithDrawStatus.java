/*
 * Int constants for the withdrawal states, 1 to 4. With source retention the IntDef only lets lint
 * check the ints that are passed and returned.
 */
package com.mg.bbz.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State of a withdrawal order.
 */
@IntDef({WithDrawStatus.WITHDRAWING, WithDrawStatus.REVIEW_FAILED, WithDrawStatus.FAILED, WithDrawStatus.SUCCESS})
@Retention(RetentionPolicy.SOURCE)
public @interface WithDrawStatus {
    int WITHDRAWING = 1;
    int REVIEW_FAILED = 2;
    int FAILED = 3;
    int SUCCESS = 4;
}
