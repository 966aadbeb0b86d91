/*
 * Binds a world ranking list into two row layouts. Ordinary rows show one entry each. A type 2
 * header row shows the top three entries, which it takes from rankList instead of from the bound
 * item. Callers must set rankList before the header is bound.
 */
package com.mg.bbz.module.building.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mg.bbz.R
import com.mg.bbz.module.building.bean.RankListBean

class WorldRankAdapter(data: List<RankListBean>) : BaseMultiItemQuickAdapter<RankListBean, BaseViewHolder>(data) {
    /**
     * Holds the top three entries for the header row. It is null until a caller sets it, and while
     * it is null the header is left unbound.
     */
    var rankList: List<RankListBean>? = null

    init {
        // Type 0 maps to the single-entry layout and type 2 to the top-three layout, and the
        // library picks the layout by each item's type.
        addItemType(0, R.layout.item_rank)
        addItemType(2, R.layout.item_top_three_rank)
    }

    override fun convert(holder: BaseViewHolder?, item: RankListBean) {
        // Item types other than 0 and 2 bind nothing.
        when (item.itemLayType) {
            0 -> {
                if (holder == null) {
                    return
                }
                holder.setText(R.id.tv_item_rank, item.ranking)
                Glide.with(holder.itemView.context).load(item.headImgUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.getView<ImageView>(R.id.iv_item_head))
                holder.setText(R.id.tv_item_name, item.userName)
                // The level gets a "Lv." prefix, so a rankValue of 5 displays as "Lv.5".
                holder.setText(R.id.tv_rank_item, "Lv.${item.rankValue}")
                holder.setText(R.id.tv_designation_item, item.rankName)
            }
            2 -> {
                if (holder == null) {
                    return
                }
                if (rankList == null || rankList == null) {
                    return
                }
                // Only a list of exactly three entries is drawn; with two or four entries the
                // header keeps whatever its views already held.
                if (rankList!!.size != 3) {
                    return
                }
                // Unlike ordinary rows, header avatars show a default head icon while loading and
                // when loading fails.
                rankList?.let { list ->
                    val options: RequestOptions = RequestOptions.circleCropTransform()
                        .placeholder(R.mipmap.icon_head_default)
                        .error(R.mipmap.icon_head_default)
                    // Indexes 0, 1 and 2 fill the first, second and third place slots, so the list
                    // must be ordered by rank.
                    val rankIbe = list[0]
                    val rankIbe2 = list[1]
                    val rankIbe3 = list[2]
                    Glide.with(holder.itemView.context).load(rankIbe.headImgUrl)
                        .apply(options)
                        .into(holder.getView<ImageView>(R.id.iv_num_one_head))
                    holder.setText(R.id.tv_num_one_name, rankIbe.userName)
                    holder.setText(R.id.tv_num_one_leve, "Lv.${rankIbe.rankValue}")

                    Glide.with(holder.itemView.context).load(rankIbe2.headImgUrl)
                        .apply(options)
                        .into(holder.getView<ImageView>(R.id.iv_num_two_head))
                    holder.setText(R.id.tv_num_two_name, rankIbe2.userName)
                    holder.setText(R.id.tv_num_two_leve, "Lv.${rankIbe2.rankValue}")

                    Glide.with(holder.itemView.context).load(rankIbe3.headImgUrl)
                        .apply(options)
                        .into(holder.getView<ImageView>(R.id.iv_num_three_head))
                    holder.setText(R.id.tv_num_three_name, rankIbe3.userName)
                    holder.setText(R.id.tv_num_three_leve, "Lv.${rankIbe3.rankValue}")
                }
            }
        }
    }
}
