/*
 * Lists conversion options for a dialog, one row per ConversionBean, showing the bean's value in
 * coins, a fixed label chosen by row position, and a highlighted or dimmed button chosen by the
 * bean's isClick flag.
 */
package com.mg.bbz.module.building.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mg.bbz.R
import com.mg.bbz.entity.ConversionBean
import java.math.BigDecimal
import java.math.RoundingMode

class DialogConversionAdapter(val conversionList: MutableList<ConversionBean>) :
    BaseQuickAdapter<ConversionBean, BaseViewHolder>(R.layout.item_dialog_conversion, conversionList) {
    override fun convert(helper: BaseViewHolder, item: ConversionBean) {
        // Registers cl_money as a child click target, so the owner's item-child click listener
        // receives taps on the button.
        helper.addOnClickListener(R.id.cl_money)
        helper.setText(R.id.tv_exchangePercent,	"" + item.value + "金币")
        // Labels come from the row's layout position, not the bean: rows 0 to 3 get fixed labels
        // and later rows get no label text from this method.
        when (helper.getLayoutPosition()) {
            0 -> helper.setText(R.id.tv_money, "1元兑换")
            1 -> helper.setText(R.id.tv_money, "3元兑换")
            2 -> helper.setText(R.id.tv_money, "5元兑换")
            3 -> helper.setText(R.id.tv_money, "全部兑换")
        }
        if (item.isClick) {
            helper.setTextColor(R.id.tv_money, helper.getView<TextView>(R.id.tv_money).context.resources.getColor(R.color.color_A7390A))
            helper.setBackgroundRes(R.id.cl_money, R.mipmap.item_dialog_conversion_btn)
        } else {
            helper.setTextColor(R.id.tv_money, helper.getView<TextView>(R.id.tv_money).context.resources.getColor(R.color.color_545454))
            helper.setBackgroundRes(R.id.cl_money, R.mipmap.item_dialog_conversion_dis_btn)
        }
    }

    private fun formatCount(count: Int): String {
        // Only counts above 10000 are shortened, so 10000 stays 10000 while 30000 becomes 3.0万.
        return if (count > 10000) {
            val result1 = BigDecimal(count / 10000).setScale(1, RoundingMode.DOWN).toDouble().toString()
            "${result1}万"
        } else {
            "$count"
        }
    }
}
