/*
 * An RxJava Function that maps an elapsed count onto what remains of totalSeconds.
 */
package com.mg.bbz.module.building.fragment

import io.reactivex.functions.Function

class CarRemainingMapper(private val totalSeconds: Long) : Function<Long, Long> {

    override fun apply(t: Long): Long {
        return remainingSeconds(t)
    }

    /**
     * For example, totalSeconds 90 with elapsed 30 gives 60.
     */
    fun remainingSeconds(elapsed: Long): Long = totalSeconds - elapsed
}
