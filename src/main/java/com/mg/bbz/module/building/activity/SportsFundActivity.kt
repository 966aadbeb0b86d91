/*
 * Shows the sports fund screen. initViews wires the back, ad-income info and rule buttons, applies
 * a bundled bold font to the six figure fields and attaches a rank list adapter. initData then
 * asks SportsFundModel for a SportsFundBean. On success, showData writes the bean's figures into
 * the text fields, and the bean's todayFullLevelUserList replaces the adapter's data. The same
 * model instance is also handed to the data binding.
 */
package com.mg.bbz.module.building.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.mg.bbz.R
import com.mg.bbz.common.UserConst
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.module.building.adapter.SportsFundRankAdapter
import com.mg.bbz.module.building.bean.SportsFundBean
import com.mg.bbz.module.building.dialog.AdIncomeDialog
import com.mg.bbz.module.building.model.SportsFundModel
import com.mg.bbz.module.web.WebActivity
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.phonecall.databinding.ActivitySportsFundBinding

/**
 * @package com.mg.bbz.module.building.activity
 */
class SportsFundActivity : BaseActivity2<ActivitySportsFundBinding>() {

    private val model = SportsFundModel()

    var rankAdapter: SportsFundRankAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_sports_fund
    }

    override fun initViews() {
        // Alpha 0 makes the status bar fully transparent.
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0))
        dataBinding.model = model
        dataBinding.ivBack.setOnClickListener {
            finish()
        }
        dataBinding.ivAdIncomeInfo.setOnClickListener {
            AdIncomeDialog().show(supportFragmentManager)
        }
        dataBinding.ivSportsFundRule.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            // The rule page address is passed under the "url" extra key.
            intent.putExtra("url", UserConst.gameMouseRaidersUrl)
            activity.startActivity(intent)
        }
        // Loaded once from assets and shared by the six numeric text fields below.
        val typeface = Typeface.createFromAsset(assets, "fonts/DIN-Bold.ttf")
        dataBinding.tvAdIncomeYesterday.typeface = typeface
        dataBinding.tvAdIncomeAll.typeface = typeface
        dataBinding.tvSportsFundAll.typeface = typeface
        dataBinding.tvSportsFundToday.typeface = typeface
        dataBinding.tvSportsFundTodayExpectant.typeface = typeface
        dataBinding.tvSportsFundYesterday.typeface = typeface
        // Created here and filled only when the detail request succeeds; until then the list is
        // empty.
        rankAdapter = SportsFundRankAdapter()
        dataBinding.rvTodayRank.layoutManager = LinearLayoutManager(context)
        dataBinding.rvTodayRank.adapter = rankAdapter
        UmengPointClick.trackFundUv()
    }

    override fun initData() {
        model.loadSportFundDetail(object : OnHttpRequestListener<SportsFundBean> {
            override fun onNext(t: SportsFundBean) {
                showData(t)
                // The safe call skips the list if the adapter has not been created yet.
                rankAdapter?.setNewData(t.todayFullLevelUserList)
            }

            override fun onError(bean: ErrBean?) {
            }
        })
    }

    /**
     * Copies the bean's figures into the text fields: the three money amounts go through the rmb
     * format string, and the three counts are shown as plain numbers.
     */
    fun showData(bean: SportsFundBean) {
        dataBinding.tvAdIncomeYesterday.text = getString(R.string.rmb, bean.yesterdayEarnings.toString())//昨日广告收益
        dataBinding.tvAdIncomeAll.text = getString(R.string.rmb, bean.historyEarnings.toString())//历史广告收益
        dataBinding.tvSportsFundAll.text = bean.wireTotalCount.toString()//已经拉了多少根线
        dataBinding.tvSportsFundToday.text = bean.todayOutput.toString()//今日产出
        dataBinding.tvSportsFundTodayExpectant.text = bean.todayUnOutput.toString()//今日待产出
        dataBinding.tvSportsFundYesterday.text = getString(R.string.rmb, bean.yesterdayEarnings2.toString())//昨日产出收益
    }
}
