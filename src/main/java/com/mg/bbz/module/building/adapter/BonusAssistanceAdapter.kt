/*
 * Binds each profit-share row by its type: type 1 and type 3 rows hide the avatar group and show a
 * single coin image, while type 2 rows show the user's circular avatar and nickname instead.
 */
package com.mg.bbz.module.building.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mg.bbz.R
import com.mg.bbz.module.building.bean.UserMouseProfitShareListBean

class BonusAssistanceAdapter(layoutResId: Int, data: MutableList<UserMouseProfitShareListBean>) :
    BaseQuickAdapter<UserMouseProfitShareListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * The holder is nullable in this override, so all binding runs inside let and a null holder
     * binds nothing.
     */
    override fun convert(holder: BaseViewHolder?, item: UserMouseProfitShareListBean) {
        holder?.let {
            when (item.type) {
                1 -> {
                    // setGone(id, true) makes the view visible and false makes it gone, so this
                    // pair hides the avatar group and shows the coin image.
                    it.setGone(R.id.group_head_get_money, false)
                    it.setGone(R.id.iv_get_money, true)
                    // State 1 shows ic_unget_money; any other state shows ic_geted_money.
                    if (item.state == 1) {
                        Glide.with(it.itemView.getContext())
                            .load(R.mipmap.ic_unget_money)
                            .into(it.getView(R.id.iv_get_money) as ImageView)
                    } else {
                        Glide.with(it.itemView.getContext())
                            .load(R.mipmap.ic_geted_money)
                            .into(it.getView(R.id.iv_get_money) as ImageView)
                    }
                }
                2 -> {
                    it.setGone(R.id.group_head_get_money, true)
                    it.setGone(R.id.iv_get_money, false)
                    Glide.with(it.itemView.getContext())
                        .load(item.headIcon)
                        .apply(RequestOptions.circleCropTransform())
                        .into(it.getView(R.id.iv_get_money_head) as ImageView)
                    it.setText(R.id.tv_get_money_head, item.nickName)
                }
                3 -> {
                    it.setGone(R.id.group_head_get_money, false)
                    it.setGone(R.id.iv_get_money, true)
                    Glide.with(it.itemView.getContext())
                        .load(R.mipmap.ic_unget_money)
                        .into(it.getView(R.id.iv_get_money) as ImageView)
                }
                else -> {}
            }
        }
    }
}
