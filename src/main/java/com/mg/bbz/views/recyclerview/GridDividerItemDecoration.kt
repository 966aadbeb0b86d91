package com.mg.bbz.views.recyclerview

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

class GridDividerItemDecoration(view: RecyclerView, private val spacing: Float, private val color: Int = Color.TRANSPARENT
) : Y_DividerItemDecoration(view.context) {

    /**
     * The layout manager must already be a GridLayoutManager or this cast throws. The span count
     * is read once here, so later span changes must update this property.
     */
    var spanCount = (view.layoutManager as GridLayoutManager).spanCount

    /**
     * The column is position % spanCount, assuming one span per item. Example with spanCount 3 and
     * spacing 12: column 0 gets right=6, column 1 gets left=6 and right=6, column 2 gets left=6, and
     * every item gets bottom=12. With spanCount 1, every item takes the first branch.
     */
    override fun getDivider(position: Int): Y_Divider {
        return when {
            (position % spanCount) == 0 -> {//每行第一个
                Y_DividerBuilder()
                    .setRightSideLine(true, color, spacing / 2, 0f, 0f)
                    .setBottomSideLine(true, color, spacing, 0f, 0f)
                    .create()
            }
            (position % spanCount) == spanCount - 1 -> {//每行最后一个
                Y_DividerBuilder()
                    .setLeftSideLine(true, color, spacing / 2, 0f, 0f)
                    .setBottomSideLine(true, color, spacing, 0f, 0f)
                    .create()
            }
            else -> {//中间
                Y_DividerBuilder()
                    .setLeftSideLine(true, color, spacing / 2, 0f, 0f)
                    .setRightSideLine(true, color, spacing / 2, 0f, 0f)
                    .setBottomSideLine(true, color, spacing, 0f, 0f)
                    .create()
            }
        }
    }

}
