/*
 * An RxJava error Consumer that passes each received Throwable straight to handleError.
 */
package com.mg.bbz.module.building.fragment

import io.reactivex.functions.Consumer

object BallErrorConsumer: Consumer<Throwable> {

    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(e: Throwable) {}

}
