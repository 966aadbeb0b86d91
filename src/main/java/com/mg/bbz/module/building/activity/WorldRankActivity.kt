/*
 * Shows a paged world leaderboard fetched from CommonService ten entries at a time, with the
 * current user's own rank in a header. The page buttons change pageIndex first and then call
 * loadPage with a status telling which way it moved. Every failure path, and an empty or missing
 * list, calls updatePage to step pageIndex back, so the index stays on the page actually shown.
 * The first page is split: its top three entries go to the adapter's rankList field, and the rest
 * follow an extra row in the adapter's data.
 */
package com.mg.bbz.module.building.activity

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.erongdu.wireless.network.entity.HttpResult
import com.gyf.immersionbar.ImmersionBar
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.module.building.adapter.WorldRankAdapter
import com.mg.bbz.module.building.bean.RankBean
import com.mg.bbz.module.building.bean.RankListBean
import com.mg.bbz.module.building.bean.UserMouseVo
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.RequestCallBack
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.extenstions.launchCatch
import com.mg.phonecall.databinding.ActivityWorldRankBinding
import com.fenbenex.base.utils.logThrowableWithLevel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_world_rank.*
import retrofit2.Call
import retrofit2.Response

class WorldRankActivity : BaseActivity2<ActivityWorldRankBinding>() {
    /**
     * Holds the rows of the last loaded page; on page 0 the top three are taken out of it.
     */
    var rankList: MutableList<RankListBean> = ArrayList()//排行榜除前3的列表
    /**
     * Zero-based page shown, kept between 0 and 4 by the page buttons.
     */
    var pageIndex = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_world_rank
    }

    override fun initViews() {
    }

    lateinit var worldRankAdapter: WorldRankAdapter
    /**
     * Kept from the last response that carried one, and only shown in the header when page 0
     * loads.
     */
    lateinit var mUserMouseVo:UserMouseVo//自己所在的排名
    override fun initListeners() {
        ImmersionBar.with(this).init()
        rv_rank.layoutManager = LinearLayoutManager(this)
        worldRankAdapter = WorldRankAdapter(rankList)
        val paint = Paint()
        paint.strokeWidth = 2f
        paint.color = resources.getColor(R.color.color_EED0B6)
        paint.isAntiAlias = true
        // Dashes 25 long with 25 gaps, drawn 2 wide; the divider is inset 54 on both sides.
        paint.pathEffect = DashPathEffect(floatArrayOf(25f, 25f), 0f)
        rv_rank.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .paint(paint) //画笔
                        .margin(54, 54)
                        .build()
        )
        rv_rank.adapter = worldRankAdapter
    }

    override fun initData() {
        UmengPointClick.trackLeaderboardUv()
        // Status 0: a failed first load changes nothing.
        loadPage(pageIndex,0)

        iv_page_last.setOnClickListener {
            if (pageIndex==0){
                val toast = Toast.makeText(this@WorldRankActivity, "已经是第一页", Toast.LENGTH_SHORT)
                toast.show()
            }else{
                // The index moves before the request; status 1 lets a failed load move it back up.
                pageIndex--
                loadPage(pageIndex,1)
            }
        }
        iv_page_next.setOnClickListener {
            // The last page is fixed at index 4, five pages in all, whatever totalPage the server
            // reports.
            if (pageIndex==4){
                val toast = Toast.makeText(this@WorldRankActivity, "已经是最后一页", Toast.LENGTH_SHORT)
                toast.show()
            }else{
                pageIndex++
                loadPage(pageIndex,2)
            }
        }
        iv_back.setOnClickListener {
            finish()
        }
    }


    /**
     * 加载排行榜
     * @param pageIndex 加载页数
     * @param status 页数增减状态
     */
    fun loadPage(pageIndex:Int,status: Int){
        // The parameter shadows the field, so the callback below tests the page that was
        // requested.
        logThrowableWithLevel("当前页数-------$pageIndex")
        // If the block throws, the error handler undoes the page step too.
        launchCatch(error = {
            updatePage(status)
        }) {
            RDClient.getService(CommonService::class.java)
                    .getRankList(UserInfoManager.getUserId(),pageIndex.toString(),"10")
                    .enqueue(object : RequestCallBack<HttpResult<RankBean>>() {
                        override fun onSuccess(call: Call<HttpResult<RankBean>>?, response: Response<HttpResult<RankBean>>?) {
                            val body = response?.body()
                            val bodyData = body?.data

                            if (response != null && response.code() == 200) {
                                //获取排行榜成功
                                if (bodyData!=null){
                                    if (bodyData.userMouseVo!=null){
                                        mUserMouseVo = bodyData.userMouseVo
                                    }
                                }
                                val options = RequestOptions.circleCropTransform()
                                        .placeholder(R.mipmap.icon_head_default)
                                        .error(R.mipmap.icon_head_default)
                                // isInitialized guards the header for the case where no response
                                // has yet carried userMouseVo.
                                if (pageIndex == 0 && ::mUserMouseVo.isInitialized) {
                                    tv_mine_name.text = mUserMouseVo.nickName
                                    Glide.with(this@WorldRankActivity)
                                            .load(mUserMouseVo.mouseImgUrl)
                                            .apply(options)
                                            .into(iv_mine_head)

                                    tv_designation_mine.text = mUserMouseVo.rankName
                                    tv_rank_mine.text = "Lv.${mUserMouseVo.userLevel}"
                                }
                                // Missing data or a missing list is treated like a failure and
                                // undoes the step.
                                if (bodyData == null || bodyData.rankList == null) {
                                    updatePage(status)
                                    return
                                }
                                rankList = bodyData.rankList as MutableList<RankListBean>
                                // An empty page returns before the adapter and the page label
                                // change, so both keep the previous page and the step is undone.
                                if (rankList.size==0){
                                    updatePage(status)
                                    return
                                }
                                // Example: a page-0 response with ten rows leaves three in the top
                                // list and seven in rankList, marked type 0, behind one type-2
                                // row, so the adapter gets eight rows.
                                if (pageIndex == 0) {
                                    val list: MutableList<RankListBean> = ArrayList()
                                    // Each check lets a page with fewer than three rows move only
                                    // what it has; with two rows, the list ends holding just the
                                    // type-2 row.
                                    if (rankList.size > 0) {
                                        list.add(rankList.removeAt(0))
                                    }
                                    if (rankList.size > 0) {
                                        list.add(rankList.removeAt(0))
                                    }
                                    if (rankList.size > 0) {
                                        list.add(rankList.removeAt(0))
                                    }
                                    // The top three go to this adapter field, not to its data
                                    // list.
                                    worldRankAdapter.rankList = list

                                    for (rankList in rankList) {
                                        rankList.itemLayType = 0
                                    }
                                    // A row with empty fields and item type 2, carrying no ranking
                                    // data.
                                    val rankListBean = RankListBean(
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            2
                                    )
                                    rankList.add(0, rankListBean)
                                    worldRankAdapter.setNewData(rankList)
                                }else{
                                    // Later pages are shown whole, without the type-2 row.
                                    worldRankAdapter.setNewData(rankList)
                                }
                                // pageNum is zero-based: pageNum 0 with totalPage 5 shows "1/5".
                                tv_page_num.text = bodyData.pageNum.plus(1).toString()+"/"+bodyData.totalPage
                                logThrowableWithLevel("新的页面 (${bodyData.pageNum}+1)/${bodyData.totalPage}")
                            }
                        }

                        // Both failure callbacks undo the page step after the base handling.
                        override fun onFailed(call: Call<HttpResult<RankBean>>?, response: Response<HttpResult<RankBean>>?) {
                            super.onFailed(call, response)
                            updatePage(status)
                        }

                        override fun onFailure(call: Call<HttpResult<RankBean>>, t: Throwable) {
                            super.onFailure(call, t)
                            updatePage(status)
                        }
                    })
        }
    }
    /**
     * Reverses a step made before loadPage: status 1 followed a decrement, so it adds one; status
     * 2 followed an increment, so it subtracts one; status 0 or any other value changes nothing.
     */
    fun updatePage(status: Int){
        when(status){
            1 -> {
                pageIndex++
            }
            2 -> {
                pageIndex--
            }
        }
    }
}
