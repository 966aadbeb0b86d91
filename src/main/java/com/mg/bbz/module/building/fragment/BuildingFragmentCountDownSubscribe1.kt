/*
 * Maps each RxJava countdown tick to the remaining count.
 */
package com.mg.bbz.module.building.fragment

import io.reactivex.functions.Function

internal class BuildingFragmentCountDownSubscribe1(
    private val total: Int
) : Function<Number, Long> {
    /**
     * Subtracts the tick from total; with total 10, a tick of 3 yields 7.
     */
    override fun apply(t: Number): Long = total - t.toLong()
}
