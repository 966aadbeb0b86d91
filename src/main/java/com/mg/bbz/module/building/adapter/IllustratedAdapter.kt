/*
 * Shows a grid of grade entries in which each bean's item type picks one of six registered
 * layouts: left, right, large and middle cards that show the grade image, and top and bottom
 * filler rows that only set a background. For card types, convert passes the image view to
 * loadMouseImage. That method picks the locked or unlocked URL by lockStatus and, when the URL is
 * non-empty, loads it and calls setupClickAnimation to attach a tap listener. The listener plays a
 * scale animation and reports the bean through onItemClick, which it reads at tap time, so the
 * callback only has to be set before a tap.
 */
package com.mg.bbz.module.building.adapter

import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mg.bbz.R
import com.mg.bbz.module.building.bean.MouseGradeConfigVoListBean

class IllustratedAdapter(data: MutableList<MouseGradeConfigVoListBean>) :
    BaseMultiItemQuickAdapter<MouseGradeConfigVoListBean, BaseViewHolder>(data) {
    // 添加点击事件相关变量
    var clickEnabled: Boolean = false
    /**
     * Read when a card is tapped, not when it is bound, so assigning it after binding still takes
     * effect; a null value means taps only animate.
     */
    var onItemClick: ((MouseGradeConfigVoListBean) -> Unit)? = null

    var animation: Animation? = null
    /**
     * Only this class can assign it; setupClickAnimation cancels whatever it holds before
     * attaching a new listener.
     */
    var animationSet: AnimationSet? = null
        private set

    /**
     * Maps item types to layouts; the type of each row comes from the bean itself, and convert
     * switches on the same numbers.
     */
    init {
        addItemType(0,R.layout.item_left_illustrated)
        addItemType(1,R.layout.item_right_illustrated)
        addItemType(2,R.layout.item_max_big_illustrated)
        addItemType(3,R.layout.item_mid_illustrated)
        addItemType(4,R.layout.item_top_empty_illustrated)
        addItemType(5,R.layout.item_bottom_empty_illustrated)
    }

    override fun convert(helper: BaseViewHolder, item: MouseGradeConfigVoListBean) {
        when (helper.itemViewType) {
            0 -> {
                val image = helper.getView(R.id.iv_left_rank_illustrated_bg_item) as ImageView
                // ✅ 使用封装的图片加载方法
                loadMouseImage(image, item)

                // Left cards use a distinct background for the title 等级3, then ic_illustrated_8
                // for the bean at position 0 and ic_illustrated_5 otherwise.
                if ("等级3" == item.title) {
                    helper.setBackgroundRes(R.id.cl_left_bg, R.mipmap.ic_illustrated_4)
                } else {
                    if (item.position == 0) {
                        helper.setBackgroundRes(R.id.cl_left_bg, R.mipmap.ic_illustrated_8)
                    } else {
                        helper.setBackgroundRes(R.id.cl_left_bg, R.mipmap.ic_illustrated_5)
                    }
                }

                // Only titles 等级9, 等级19 and 等级39 show a level badge on the left card; every other
                // title hides the badge view, which also resets a recycled row.
                when (item.title) {
                    "等级9" -> {
                        helper.setGone(R.id.iv_level_left_descibe, true)
                        Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_9_level_illustrate)
                            .into(helper.getView(R.id.iv_level_left_descibe) as ImageView)
                    }
                    "等级19" -> {
                        helper.setGone(R.id.iv_level_left_descibe, true)
                        Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_19_level_illustrate)
                            .into(helper.getView(R.id.iv_level_left_descibe) as ImageView)
                    }
                    "等级39" -> {
                        helper.setGone(R.id.iv_level_left_descibe, true)
                        Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_39_level_illustrate)
                            .into(helper.getView(R.id.iv_level_left_descibe) as ImageView)
                    }
                    else -> {
                        helper.setGone(R.id.iv_level_left_descibe, false)
                    }
                }
            }

            1 -> {
                val image = helper.getView(R.id.iv_right_illustrated_bg_item) as ImageView
                // ✅ 使用封装的图片加载方法
                loadMouseImage(image, item)

                // Right cards mirror the left: 等级2 gets its own background, position 1 gets
                // ic_illustrated_6 and all others get ic_illustrated_7.
                if ("等级2" == item.title) {
                    helper.setBackgroundRes(R.id.cl_right_bg, R.mipmap.ic_illustrated_3)
                } else {
                    if (item.position == 1) {
                        helper.setBackgroundRes(R.id.cl_right_bg, R.mipmap.ic_illustrated_6)
                    } else {
                        helper.setBackgroundRes(R.id.cl_right_bg, R.mipmap.ic_illustrated_7)
                    }
                }

                // Badges shown on right cards are for 等级2, 等级4, 等级14, 等级24, 等级34 and 等级44; any
                // other title hides the badge.
                when (item.title) {
                    "等级2" -> {
                        helper.setGone(R.id.iv_level_right_descibe, true)
                        Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_2_level_illustrate)
                            .into(helper.getView(R.id.iv_level_right_descibe) as ImageView)
                    }
                    "等级4" -> {
                        helper.setGone(R.id.iv_level_right_descibe, true)
                        Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_4_level_illustrate)
                            .into(helper.getView(R.id.iv_level_right_descibe) as ImageView)
                    }
                    "等级14" -> {
                        helper.setGone(R.id.iv_level_right_descibe, true)
                        Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_14_level_illustrate)
                            .into(helper.getView(R.id.iv_level_right_descibe) as ImageView)
                    }
                    "等级24" -> {
                        helper.setGone(R.id.iv_level_right_descibe, true)
                        Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_24_level_illustrate)
                            .into(helper.getView(R.id.iv_level_right_descibe) as ImageView)
                    }
                    "等级34" -> {
                        helper.setGone(R.id.iv_level_right_descibe, true)
                        Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_34_level_illustrate)
                            .into(helper.getView(R.id.iv_level_right_descibe) as ImageView)
                    }
                    "等级44"-> {
                        helper.setGone(R.id.iv_level_right_descibe, true)
                        Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_44_level_illustrate)
                            .into(helper.getView(R.id.iv_level_right_descibe) as ImageView)
                    }
                    else -> {
                        helper.setGone(R.id.iv_level_right_descibe, false)
                    }
                }
            }

            // Large and middle cards have a fixed background and no badge; only their image
            // depends on the bean.
            2 -> {
                val image = helper.getView(R.id.iv_max_big_illustrated_bg_item) as ImageView
                // ✅ 使用封装的图片加载方法
                loadMouseImage(image, item)
                helper.setBackgroundRes(R.id.cl_max_bg, R.mipmap.ic_illustrated_9)
            }

            3 -> {
                val image = helper.getView(R.id.iv_mid_rank_illustrated_bg_item) as ImageView
                // ✅ 使用封装的图片加载方法
                loadMouseImage(image, item)
                helper.setBackgroundRes(R.id.cl_mid_bg, R.mipmap.ic_illustrated_2)
            }

            // Types 4 and 5 are filler rows: they bind no bean data and only set a background.
            4 -> {
                helper.setBackgroundRes(R.id.cl_top_illustrate, R.mipmap.ic_illustrated_10)
            }

            5 -> {
                helper.setBackgroundRes(R.id.cl_bottom_bg, R.mipmap.ic_illustrated_1)
            }
        }
    }

    // 设置图片点击动画
    fun setupClickAnimation(imageView: ImageView, item: MouseGradeConfigVoListBean) {

            // A fresh listener is built each time a card with an image is bound, so rebinding a
            // recycled view replaces both the listener and the bean it captured.
            animationSet?.cancel()

            imageView.setOnClickListener { view ->
                // 锁定状态不为0时才响应点击
                if (item.lockStatus != 0) {

                    // The set shares one interpolator across both loaded animations, and fillAfter
                    // false on each lets the image return to its bound size afterwards; the
                    // callback below fires as soon as the animation starts, not when it ends.
                    val scaleSet = AnimationSet(true)

                    // 图层放大动画
                    val scaleUpAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.illustrated_scale_in).apply {
                        fillAfter = false
                    }

                    // 图层还原动画
                    val revertScaleAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.illustrated_scale_out).apply {
                        fillAfter = false
                    }

                    scaleSet.addAnimation(scaleUpAnimation)
                    scaleSet.addAnimation(revertScaleAnimation)

                    // 开始动画
                    imageView.startAnimation(scaleSet)
                    // 触发点击回调
                    onItemClick?.invoke(item)
                }
            }
    }

    // 封装鼠标图片加载方法
    fun loadMouseImage(imageView: ImageView, item: MouseGradeConfigVoListBean) {
        // 根据锁定状态选择图片URL
        val imageUrl = if (item.lockStatus == 0) {
            // lockStatus 0 selects the locked image and any other value selects the unlocked one,
            // matching the tap rule in setupClickAnimation.
            item.mouseLockImgUrl  // 锁定状态的图片
        } else {
            item.mouseUnlockImgUrl  // 未锁定状态的图片
        }
        // 加载图片
        if (!TextUtils.isEmpty(imageUrl)) {
            // With an empty URL the image and click listener are cleared instead, so a recycled
            // view keeps nothing from the previous row.
            Glide.with(imageView.getContext()).load(imageUrl).into(imageView)
            // 设置点击动画
            setupClickAnimation(imageView, item)
        } else {
            // Clearing through Glide also cancels any load still pending from the row's earlier
            // binding.
            Glide.with(imageView.getContext()).clear(imageView)
            imageView.setOnClickListener(null)
        }
    }

}
