package com.fenbenex.base.utils.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget

open class PlaceholderDrawableTarget: DrawableImageViewTarget {

    constructor(view: ImageView?) : super(view)

    constructor(view: ImageView?, waitForLayout: Boolean) : super(view, waitForLayout)

    // Keeps the drawable currently shown when no resource is given
    public override fun setResource(resource: Drawable?) {
        if (resource != null) {
            super.setResource(resource)
        } else {
            super.setResource((view as ImageView).drawable)
        }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
    }

    /**
     * Clearing the request replaces the current drawable on the view with the placeholder.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
    }
}
