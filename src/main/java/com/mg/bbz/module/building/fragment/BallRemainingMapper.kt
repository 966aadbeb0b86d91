/*
 * An RxJava Function that maps an elapsed count onto what remains of totalSeconds.
 */
package com.mg.bbz.module.building.fragment

import io.reactivex.functions.Function

class BallRemainingMapper(private val totalSeconds: Long) : Function<Long, Long> {

    override fun apply(t: Long): Long {
        return remainingSeconds(t)
    }

    /**
     * For example, totalSeconds 60 with elapsed 15 gives 45.
     */
    fun remainingSeconds(elapsed: Long): Long = totalSeconds - elapsed

}
