/*
 * Abstract future target base built on the shared resourceTargetHandler.
 */
package com.fenbenex.base.utils.glide

import com.bumptech.glide.request.RequestFutureTarget

abstract class AbsResourceTarget<R>: RequestFutureTarget<R>(resourceTargetHandler,Int.MIN_VALUE, Int.MIN_VALUE) {
}
