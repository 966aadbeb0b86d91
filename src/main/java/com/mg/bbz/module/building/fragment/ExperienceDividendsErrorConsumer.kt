/*
 * An RxJava error Consumer that hands each received Throwable directly to handleError.
 */
package com.mg.bbz.module.building.fragment

import io.reactivex.functions.Consumer

object ExperienceDividendsErrorConsumer: Consumer<Throwable> {

    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(e: Throwable) {}

}
