/*
 * An RxJava Consumer that passes each tick value to handleTick.
 */
package com.mg.bbz.module.building.fragment

import io.reactivex.functions.Consumer

object BallTickConsumer: Consumer<Long>{

    override fun accept(t: Long) {
        handleTick(t)
    }

    fun handleTick(tick: Long) {}
}
