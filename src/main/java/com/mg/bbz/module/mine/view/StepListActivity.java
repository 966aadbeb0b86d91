/*
 * Shows the user's step history as a scrollable line chart, with a summary panel for one day's
 * record. initData asks HomeModel for the records. On success, showChart builds one chart entry
 * per record, using the list index as x and the step count as y, and showRecord fills the panel
 * with the newest record. Tapping a point uses the same index to find the record, marks it as
 * selected and redraws the panel. If the request fails, the chart is cleared and shows a no-data
 * message.
 */
package com.mg.bbz.module.mine.view;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.erongdu.wireless.tools.utils.DateUtil;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.entity.StepRecord;
import com.mg.bbz.module.home.model.HomeModel;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.NetworkUtil;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.phonecall.databinding.ActivityStepListBinding;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class StepListActivity extends BaseActivity2<ActivityStepListBinding> {
    private HomeModel homeModel = new HomeModel();
    /**
     * Font size in dp for the numbers in the distance, calories and walk-time texts; the step
     * count uses 24 instead.
     */
    private int textSize = 18;
    /**
     * lineChart, dataSet and xAxis are assigned only in showChart and are then read by its
     * selection listener. lineChart stays null until records arrive, which is why onDestroy checks
     * it for null.
     */
    LineChart lineChart;
    private LineDataSet dataSet;
    private XAxis xAxis;

    @Override
    public void initData() {
        NetworkUtil.showLoading();
        homeModel.getRecords(new OnHttpRequestListener<List<StepRecord>>() {
            @Override
            public void onNext(List<StepRecord> stepRecords) {
                NetworkUtil.hideLoading();
                showChart(stepRecords);
                // The last record is treated as the newest, which matches the point showChart
                // selects by default. An empty list leaves the summary panel unchanged.
                if (!stepRecords.isEmpty()) {
                    showRecord(stepRecords.get(stepRecords.size() - 1));
                }
            }

            @Override
            public void onError(ErrBean errBean) {
                NetworkUtil.hideLoading();
                setEmptyChart(binding.chart);
            }
        });
    }

    @Override
    public void initViews() {
        BarUtils.setStatusBarLightMode(this, true);
        setTitle("步数记录");
    }

    /**
     * The list position is the x value throughout, so the formatter, the selection listener and
     * getDateLabel all index mtRecords directly. With 20 records the x scale is 20 / 5 = 4, so
     * about five points fit in the view.
     */
    private void showChart(List<StepRecord> mtRecords) {
        lineChart = binding.chart;
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(true);
        // 缩放比例，展示5个点
        lineChart.zoom(mtRecords.size() / 5F, 1f, 0f, 0f);
        // 动画
        lineChart.animateXY(1000, 1000);
        // 隐藏背景
        lineChart.setDrawGridBackground(false);
        lineChart.setMaxHighlightDistance(300);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // Entry x values are whole list indices, so casting back to int gives the
                    // record's position. The catch stops a bad index from crashing the tap
                    // handler.
                    int index = (int) e.getX();
                    dataSet.setSelectedIndex(index);
                    xAxis.setSelectedLabel(getDateLabel(index, mtRecords));
                    lineChart.notifyDataSetChanged();
                    showRecord(mtRecords.get(index));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        xAxis = lineChart.getXAxis();
        xAxis.enableGridDashedLine(5f, 2f, 0f);
        // 设置x轴每个点的网格线颜色
        xAxis.setGridColor(0xffe6e6e6);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.transparent));
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.color_FF959AA6));
        xAxis.setSelectedLabelColor(0xff13d375);
        xAxis.setTextSize(10f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Axis labels use the same index-to-date mapping, so any x value outside the list gets an
        // empty label.
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return getDateLabel((int) value, mtRecords);
            }
        };
        xAxis.setValueFormatter(formatter);
        xAxis.setLabelCount(5);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.animateXY(1000, 1000);
        List<Entry> values = new ArrayList<>();
        // Three records with 4000, 8000 and 6000 steps give the points (0,4000), (1,8000) and
        // (2,6000).
        for (int i = 0; i < mtRecords.size(); i++) {
            StepRecord stepRecord = mtRecords.get(i);
            values.add(new Entry(i, stepRecord.getStep()));
        }
        dataSet = new LineDataSet(values, "");
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setCircleRadius(4f);
        dataSet.setColor(0xff13d375);
        dataSet.setHighlightLineWidth(6f);
        dataSet.setFillColor(0x5013d375);
        dataSet.setCircleColor(0xff13d375);
        dataSet.setLineWidth(2f);
        dataSet.setCubicIntensity(0.2f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(
                ContextCompat.getDrawable(this, R.drawable.shape_gradient_fill_chart));
        dataSet.setCircleHoleRadius(0f);
        // 默认选中最后一个点
        if (mtRecords.size() > 0) {
            // The size check is needed because an empty list has no last index; in that case
            // nothing is selected.
            dataSet.setSelectedIndex(mtRecords.size() - 1);
            xAxis.setSelectedLabel(getDateLabel(mtRecords.size() - 1, mtRecords));
        }

        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        // Moving to x = size brings the right edge, where the newest records are, into view after
        // the zoom.
        lineChart.moveViewToX((float) mtRecords.size());
        lineChart.invalidate();
    }

    /**
     * Returns 今天 when the record's yyyy-MM-dd date is today; 00:00:00 is appended so the string
     * can be read as a full date-time. Other dates are reformatted as MM/dd. An index outside the
     * list returns an empty string.
     */
    private String getDateLabel(int index, List<StepRecord> mtRecords) {
        String label = "";
        if (index >= 0 && index < mtRecords.size()) {
            if (TimeUtils.isToday(mtRecords.get(index).getDate() + " 00:00:00")) {
                label = "今天";
            } else {
                label = TimeUtils.date2String(TimeUtils.string2Date(mtRecords.get(index).getDate(), "yyyy-MM-dd"),
                        "MM/dd");
            }
        }
        return label;
    }

    /**
     * Clearing the data makes the chart draw its no-data text instead of a line.
     */
    public void setEmptyChart(Chart chart) {
        chart.clear();
        chart.notifyDataSetChanged();
        chart.setNoDataText("你还没有记录数据");
        chart.setNoDataTextColor(ContextCompat.getColor(this, R.color.font_default_black));
        chart.invalidate();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_step_list;
    }

    private void showRecord(StepRecord stepRecord) {
        SpanUtils.with(binding.tvStep)
                .append((CharSequence) ("" + stepRecord.getStep()))
                .setBold()
                .setFontSize(24, true)
                .append((CharSequence) "步")
                .create();
        // The percent string is parsed back into an int for the progress bar, so calculatePercent
        // must return digits only.
        String percent = calculatePercent(stepRecord.getStep(), stepRecord.getTargetStep());
        binding.progress.setProgress(Integer.valueOf(percent));
        binding.tvTarget.setText("完成" + percent + "%/目标步数" + stepRecord.getTargetStep());
        SpanUtils.with(binding.tvDistance)
                .append((CharSequence) ("" + stepRecord.getWalkDistance()))
                .setBold()
                .setFontSize(textSize, true)
                .append((CharSequence) " 公里")
                .create();
        SpanUtils.with(binding.tvCalories)
                .append((CharSequence) ("" + stepRecord.getCalories()))
                .setBold()
                .setFontSize(textSize, true)
                .append((CharSequence) " 千卡")
                .create();
        // The first two elements of the array that DateUtil returns are shown as hours and
        // minutes.
        String[] times = DateUtil.splitHourMinute((long) stepRecord.getWalkTime());
        SpanUtils.with(binding.tvWalkTime)
                .append((CharSequence) ("" + times[0]))
                .setBold()
                .setFontSize(textSize, true)
                .append((CharSequence) " 小时 ")
                .append((CharSequence) ("" + times[1]))
                .setBold()
                .setFontSize(textSize, true)
                .append((CharSequence) " 分钟")
                .create();
    }

    /**
     * Returns the whole-number percentage of count over total, without the % sign. A count above
     * the target, or a zero target, gives 100. For 7500 of 10000, 0.75 formats as 75% and is
     * returned as 75.
     */
    public String calculatePercent(double count, double total) {
        if (count > total || total == 0) {
            return "100";
        }
        //创建一个百分比格式化对象
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMinimumFractionDigits(0);
        String percent = nf.format(count / total).replace("%", "");
        return percent;
    }

    @Override
    protected void onDestroy() {
        if (lineChart != null) {
            lineChart.clear();
        }
        super.onDestroy();
    }
}
