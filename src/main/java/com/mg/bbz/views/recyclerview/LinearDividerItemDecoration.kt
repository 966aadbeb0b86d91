package com.mg.bbz.views.recyclerview

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

/**
 * 单行线性的显示
 */
class LinearDividerItemDecoration(
    private val recyclerView: RecyclerView,
    private val spacing: Float,
    private val color: Int = Color.TRANSPARENT,
    private val showLast: Boolean = false
) : Y_DividerItemDecoration(recyclerView.context) {

    /**
     * The layout manager must be a LinearLayoutManager set before construction, otherwise this
     * cast throws.
     */
    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)

    /**
     * With no adapter this gives 0. With an empty adapter it gives -1.
     */
    fun getLastIndex(): Int = (recyclerView.adapter?.itemCount ?: 1) - 1

    /**
     * Example with 5 items: positions 0 to 3 always get a divider, and position 4 gets one only
     * when showLast is true.
     */
    override fun getDivider(position: Int): Y_Divider {
        return when {
            position < getLastIndex() -> getOrientationDivider()//除最后一个外其他条目的分割线
            showLast -> getOrientationDivider()//是否显示最后一个条目的分割线
            else -> Y_DividerBuilder().create()//最后一个条目
        }
    }

    /**
     * 获取LayoutManager的方向类型，并非代表的位置的方向【横向、纵向】//参照线性布局控件的[orientation]属性
     */
    fun getOrientationDivider(): Y_Divider {
        // Orientation is read on every call, so changing it later is picked up. Vertical uses the
        // bottom line and horizontal the right line, both with the full spacing.
        return when (layoutManager.orientation) {
            LinearLayoutManager.VERTICAL -> {
                Y_DividerBuilder().setBottomSideLine(true, color, spacing, 0f, 0f).create()
            }
            LinearLayoutManager.HORIZONTAL -> {
                Y_DividerBuilder().setRightSideLine(true, color, spacing, 0f, 0f).create()
            }
            else -> Y_DividerBuilder().create()
        }
    }
}
