/*
 * Lets the user pick one of four coin amounts derived from a coin count and a rate, and reports
 * the pick through IConversionSelect. setCoinAndRate must be called before bindData, or the
 * defaults of 0 coins and rate 1.0 are shown. initListeners creates the adapter that bindData
 * fills, so it has to run first. formatCoin shortens large amounts with unit suffixes for both the
 * header and the rows.
 */
package com.mg.bbz.module.building.dialog

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mg.bbz.R
import com.mg.bbz.entity.ConversionBean
import com.mg.bbz.module.building.adapter.DialogConversionAdapter
import com.mg.bbz.views.BaseDialog
import com.mg.phonecall.databinding.DialogConversionBinding
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 *@Package: com.mg.bbz.module.building.dialog
 */
@SuppressLint("ValidFragment")
class ConversionDialog() : BaseDialog<DialogConversionBinding>() {
    override fun getLayoutId(): Int {
        canceledOnOutside = false
        return R.layout.dialog_conversion
    }

    private lateinit var mAdapter: DialogConversionAdapter
    override fun initListeners() {
        dataBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        mAdapter = DialogConversionAdapter(arrayListOf())
        dataBinding.rvList.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>,
                                          view: View,
                                          position: Int) {
                val bean = adapter.getItem(position) as ConversionBean
                // Disabled rows ignore clicks. The callback gets the row position, the base coin
                // count whichever row was picked, and the row's formatted text rather than a
                // number.
                if (!bean.isClick) return
                mSelectListener?.onConversionSelected(position, mCoinCount, bean.value)
            }
        })
    }

    override fun bindData() {
        dataBinding.tvCoin.text = "${formatCoin(mCoinCount.toDouble(), false)}"
        // The rows are 1x, 3x and 5x the coin count, then the count times the rate. Each row is
        // clickable only when the rate exceeds 1, 3, 5 and 0 respectively. For example, 20000
        // coins at rate 4.0 give 2万, 6万, 10万 (disabled) and 8万.
        val list = arrayListOf(
            ConversionBean(
                "${formatCoin(mCoinCount.toDouble(), false)}", mRate > 1),
            ConversionBean(
                "${formatCoin((mCoinCount * 3).toDouble(), false)}", mRate > 3),
            ConversionBean(
                "${formatCoin((mCoinCount * 5).toDouble(), false)}", mRate > 5),
            ConversionBean(
                "${formatCoin(mCoinCount * mRate, true)}", mRate > 0),
        )
        mAdapter.setNewData(list)
    }

    private var mCoinCount = 0
    private var mRate = 1.0
    fun setCoinAndRate(coinCount: Int, rate: Double) {
        mCoinCount = coinCount
        mRate = rate
    }

    /**
     * The integer path truncates by integer division, and the double path keeps up to two decimals
     * rounded down. Thresholds are strict, so exactly 10000 prints as 10000, while 15999 prints as
     * 1万.
     */
    private fun formatCoin(count: Double, useDouble: Boolean): String {
        when {
            !useDouble -> {
                val ci = count.toInt()
                return when {
                    ci > 100000000 -> {
                        return "${ci / 100000000}亿"
                    }
                    ci > 10000 -> {
                        return "${ci / 10000}万"
                    }
                    ci > 1000 -> {
                        return "${ci / 1000}千"
                    }
                    else -> ci.toString()
                }
            }
            else -> {
                // FLOOR with #.## turns 12345.678 / 10000 = 1.2345678 into 1.23 and drops trailing
                // zeros.
                val df = DecimalFormat("#.##")
                df.roundingMode = RoundingMode.FLOOR
                return when {
                    count > 100000000 -> {
                        return "${df.format(count / 100000000)}亿"
                    }
                    count > 10000 -> {
                        return "${df.format(count / 10000)}万"
                    }
                    count > 1000 -> {
                        return "${df.format(count / 1000)}千"
                    }
                    else -> df.format(count)
                }
            }
        }
    }

    private var mSelectListener: IConversionSelect? = null
    fun setSelectListener(listener: IConversionSelect) {
        mSelectListener = listener
    }

    interface IConversionSelect {
        fun onConversionSelected(position: Int, coin: Int, value: String)
    }


}
