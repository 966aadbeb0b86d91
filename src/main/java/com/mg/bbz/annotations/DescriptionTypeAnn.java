package com.mg.bbz.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which agreement page to open: 0 the service agreement, 1 the privacy policy.
 */
@IntDef({DescriptionTypeAnn.SERVICE, DescriptionTypeAnn.PRIVACY})
@Retention(RetentionPolicy.SOURCE)
public @interface DescriptionTypeAnn {
    int SERVICE = 0;
    int PRIVACY = 1;
}
