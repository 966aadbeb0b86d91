/*
 * Makes a parent that checks canScrollVertically treat this layout as scrollable upward whenever
 * its first child's top is not 0.
 */
package com.mg.bbz.views

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

class CoordinatorLayoutSwipeSupport(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs) {
    override fun canScrollVertically(direction: Int): Boolean {
        val firstChild = getChildAt(0)
        // With direction -1 (upward) and a child top of -120, this returns true.
        return if (direction == -1) (firstChild.top != 0) else super.canScrollVertically(direction)
    }
}
