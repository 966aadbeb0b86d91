/*
 * Shows grade configuration entries in a RecyclerView, loaded once from CommonService.getFindInfo
 * for the current user. initData wires the adapter to the initially empty mouseGradeList, then
 * loadFindInfo replaces that list on a successful response, tags each entry with layout and
 * position codes, pads both ends with blank entries, reverses it and hands it to the adapter. The
 * progress field is filled by that response and read when an item click opens IllustrateDialog, so
 * a click before the load passes 0.0.
 */
package com.mg.bbz.module.building.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.erongdu.wireless.network.entity.HttpResult
import com.gyf.immersionbar.ImmersionBar
import com.mg.bbz.R
import com.mg.bbz.common.UserConst
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.module.building.adapter.IllustratedAdapter
import com.mg.bbz.module.building.bean.IllustrateBean
import com.mg.bbz.module.building.bean.MouseGradeConfigVoListBean
import com.mg.bbz.module.building.dialog.IllustrateDialog
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.web.WebActivity
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.RequestCallBack
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.extenstions.launchCatch
import com.mg.phonecall.databinding.ActivityIllustratedBinding
import kotlinx.android.synthetic.main.activity_illustrated.*
import retrofit2.Call
import retrofit2.Response

class IllustratedActivity : BaseActivity2<ActivityIllustratedBinding>() {

    lateinit var illustratedAdapter: IllustratedAdapter

    /**
     * Assigned only in a successful loadFindInfo; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userLevel: String
    var progress: Double = 0.0
    var mouseGradeList: MutableList<MouseGradeConfigVoListBean> = arrayListOf()
    /**
     * Holds the thirteen strings "0" through "12".
     */
    val levelLabels: List<String> =
        (0..12).map(Int::toString)

    override fun getLayoutId(): Int {
        return R.layout.activity_illustrated
    }

    override fun initViews() {

    }

    override fun initData() {
        ImmersionBar.with(this).init()
        rv_illustrate.layoutManager = LinearLayoutManager(this)
        illustratedAdapter = IllustratedAdapter(mouseGradeList)
        rv_illustrate.adapter = illustratedAdapter
        // Each click builds a new dialog from the clicked entry and the progress value held at
        // that moment.
        illustratedAdapter.onItemClick = {
            IllustrateDialog().apply {
                setLevelConfig(it)
                setProgressValue(progress)
            }.show(supportFragmentManager)
        }

        iv_back_illustrated.setOnClickListener { finish() }
        // 上报图鉴uv
        UmengPointClick.trackHandbookUv()
        loadFindInfo()

        iv_strategy_illustrated.setOnClickListener {
            UmengPointClick.trackStrategyUv()
            val intent = Intent(
                activity,
                WebActivity::class.java
            )
            intent.putExtra("url", UserConst.gameMouseIntroUrl)
            startActivity(intent)
        }
    }


    fun loadFindInfo() {
        launchCatch(error = {}) {
            RDClient.getService(CommonService::class.java)
                .getFindInfo(UserInfoManager.getUserId()).enqueue(object :
                    RequestCallBack<HttpResult<IllustrateBean>>() {
                    override fun onSuccess(
                        call: Call<HttpResult<IllustrateBean>>?,
                        response: Response<HttpResult<IllustrateBean>>?
                    ) {
                        val illustrate = response?.body()?.data
                        // Acts only on a non-null response with HTTP code 200 and non-null data;
                        // otherwise the screen is left unchanged.
                        if (response != null && response.code() == 200 && illustrate != null) {
                            progress = illustrate.progress
                            userLevel = illustrate.userLevel
                            // The field now points at the response's list rather than the one the
                            // adapter was built with, so setNewData below is what displays it.
                            mouseGradeList = illustrate.mouseGradeConfigVoList
                            // itemLayType alternates 0 and 1 and position cycles 0 to 3; for
                            // example index 5 gets itemLayType 1 and position 1.
                            mouseGradeList.forEachIndexed { index, mouseGradeConfigVoListBean ->
                                mouseGradeConfigVoListBean.itemLayType = index % 2
                                mouseGradeConfigVoListBean.position = index % 4
                            }
                            // Runs after the loop to override it, and with one entry, 3 wins.
                            if (mouseGradeList.isNotEmpty()) {
                                mouseGradeList[mouseGradeList.size - 1].itemLayType = 2 // 最顶部
                                mouseGradeList[0].itemLayType = 3 // 最底部
                            }
                            // This appended blank entry becomes row 0 once the list is reversed.
                            mouseGradeList.add(MouseGradeConfigVoListBean("", "", "", "", "", "", "", "", "", "", "", "", 0, "", "", 1, 4, -1))
                            // This prepended blank entry becomes the last row once the list is
                            // reversed.
                            mouseGradeList.add(0, MouseGradeConfigVoListBean("", "", "", "", "", "", "", "", "", "", "", "", 0, "", "", 2, 5, -1))

                            // With n server entries the result is [appended blank, entry n-1 …
                            // entry 0, prepended blank], so server entry i sits at row n - i.
                            mouseGradeList.reverse()
                            illustratedAdapter.setNewData(mouseGradeList)

                            // Shadows the field; toInt throws NumberFormatException if the level
                            // text is not numeric.
                            val userLevel = illustrate.userLevel.toInt()
                            // Levels below 3 scroll to the final row, the prepended blank.
                            if (userLevel < 3) {
                                rv_illustrate.scrollToPosition(mouseGradeList.size - 1)
                            } else {
                                // size - level - 2 equals n - level, the row of server entry index
                                // level; with 13 entries and level 5 that is 15 - 5 - 2 = 8.
                                rv_illustrate.scrollToPosition(
                                    mouseGradeList.size - userLevel - 2
                                )
                            }

                            val spannableString =
                                SpannableString("升级到${illustrate.userLevel}级")
                            // Starts at index 3, just past the three-character prefix, so the
                            // level number and the closing character take the colour.
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#C33800")),
                                3, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tv_current_level.text = spannableString

                            val spannableString2 =
                                SpannableString("集齐50个技能 有机会获得分红鼠")
                            // Colours the characters at indexes 2 through 7, since the end index 8
                            // is exclusive.
                            spannableString2.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF4B4B")),
                                2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Colours the last three characters of the text.
                            spannableString2.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF4B4B")),
                                spannableString2.length - 3, spannableString2.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tv_top_content.text = spannableString2


                        }

                    }

                })
        }

    }

}
