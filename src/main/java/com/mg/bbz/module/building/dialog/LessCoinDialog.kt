/*
 * The dialog is built through the companion's show, which stores the lack, the level and the info
 * on a new instance before showing it. bindData fills the two header texts and a three-row list.
 * initListeners wires the close button and each row's button, and the row's action number picks
 * the BuildingFragment call. A row whose remaining count is not above zero does nothing when
 * tapped.
 */
package com.mg.bbz.module.building.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mg.bbz.R
import com.mg.bbz.module.building.bean.LessCoinBean
import com.mg.bbz.module.building.bean.LessCoinItemBean
import com.mg.bbz.module.building.fragment.BuildingFragment
import com.mg.bbz.views.BaseDialog
import com.mg.phonecall.databinding.DialogLessCoinBinding

/**
 * 金币不足: the gold the next level still lacks and the ways to get some (share, video, shake), each
 * with its remaining count. A way is handed to the BuildingFragment whose childFragmentManager shows
 * the dialog.
 */
@SuppressLint("ValidFragment")
class LessCoinDialog : BaseDialog<DialogLessCoinBinding>() {

    companion object {
        /**
         * The values go into plain fields, not fragment arguments, so a dialog the system
         * recreates starts with the defaults below. info may be null.
         */
        fun show(fm: FragmentManager, lack: String, userLevel: Int, info: LessCoinBean?) {
            val dialog = LessCoinDialog()
            dialog.mLack = lack
            dialog.mUserLevel = userLevel
            dialog.mInfo = info
            dialog.show(fm)
        }
    }

    private var mLack = ""
    private var mUserLevel = 0
    private var mInfo: LessCoinBean? = null
    private val mAdapter = LessCoinAdapter()

    override fun getLayoutId(): Int {
        return R.layout.dialog_less_coin
    }

    override fun initListeners() {
        dataBinding.imgClose.setOnClickListener {
            dismiss()
        }
        dataBinding.recyclerView.adapter = mAdapter
        // Only the row's action text sends clicks here, because convert registers it through
        // addOnClickListener.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // A row with remainingCount 0 or less is ignored, and the dialog stays open.
            if (item != null && item.remainingCount > 0) {
                // If the dialog's parent is not a BuildingFragment, the ?. calls below do nothing,
                // but the dialog still closes.
                val fragment = parentFragment as? BuildingFragment
                when (item.action) {
                    1 -> fragment?.shareInvite()
                    // A null info hands over an empty ad list.
                    2 -> fragment?.loadAdList(mInfo?.advs ?: emptyList())
                    3 -> fragment?.reloadAds()
                }
                dismiss()
            }
        }
    }

    override fun bindData() {
        // For example, lack "120" and level 3 put 120 in the first text and Lv.4 in the second.
        dataBinding.tvNextLevel.text = "还差${mLack}金币"
        dataBinding.tvTargetLevel.text = "升级到Lv.${mUserLevel + 1}"
        val info = mInfo
        // With no info every row gets count 0, so all three buttons are ignored.
        mAdapter.setNewData(
            arrayListOf(
                LessCoinItemBean(R.mipmap.ic_less_coin_share, "分享好友", "好友打开即得金币", 1, info?.remainingShareCount ?: 0),
                LessCoinItemBean(R.mipmap.ic_less_coin_video, "看视频", "看完视频得金币", 2, info?.watchCount ?: 0),
                LessCoinItemBean(R.mipmap.ic_less_coin_shake, "摇一摇", "摇一摇得金币", 3, info?.sharkCount ?: 0)
            )
        )
    }

    private class LessCoinAdapter : BaseQuickAdapter<LessCoinItemBean, BaseViewHolder>(R.layout.item_less_coin) {
        override fun convert(helper: BaseViewHolder, item: LessCoinItemBean) {
            helper.setImageResource(R.id.iv_less_coin_icon, item.icon)
            helper.setText(R.id.tv_less_coin_title, item.title)
            helper.setText(R.id.tv_less_coin_content, item.content)
            // The button text ends with the count in brackets; for example, 2 left shows (2).
            helper.setText(R.id.tv_less_coin_action, "去完成(${item.remainingCount})")
            helper.addOnClickListener(R.id.tv_less_coin_action)
        }
    }
}
