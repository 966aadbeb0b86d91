/*
 * Future target that passes each ready resource to the given block and skips the superclass's
 * onResourceReady handling.
 */
package com.fenbenex.base.utils.glide

import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.request.transition.Transition

class ResourceTarget<R>(val block: ((R) -> Unit)): RequestFutureTarget<R>(resourceTargetHandler, Int.MIN_VALUE, Int.MIN_VALUE) {

    override fun onResourceReady(resource: R, transition: Transition<in R>?) {
        block(resource);
    }
}
