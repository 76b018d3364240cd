/*
 * Applies one shared look and behaviour to MPAndroidChart line and bar charts. The setup methods
 * configure axes, label formatting and touch handling. The data methods then attach data, zoom by
 * the point count divided by seven, and animate along x. Call setup before the matching data
 * method, because setup installs the formatter that maps each x index to the caller's label list.
 */
package com.selrolin.ymfreshlife.module_mine.weight;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class CharUtil {

    /**
     * Lazily created single instance. The class keeps no other state, so the singleton only avoids
     * repeated allocation.
     */
    private static CharUtil instance;

    private CharUtil() {
    }

    public static CharUtil getInstance() {
        // The lock is taken on every call, not only on first creation.
        synchronized (CharUtil.class) {
            if (null == instance) {
                instance = new CharUtil();
            }
        }
        return instance;
    }

    /**
     * xList must be in x-value order: the label at index i is shown for x = i.
     */
    public void setupLineChart(LineChart mLineChart, final List<String> xList) {
        mLineChart.getDescription().setEnabled(false);
        mLineChart.getLegend().setEnabled(false);
        mLineChart.getDescription().setEnabled(false);

        mLineChart.setDrawGridBackground(false);

        // 得到X轴
        XAxis xAxis = mLineChart.getXAxis();
        // 设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularityEnabled(true);
        // Granularity 1 keeps axis labels on whole x values, so the formatter's int cast does not
        // turn fractional positions into repeated labels.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        // The axis spans 0 to size-1, so the first and last points sit at the edges. For example,
        // 10 labels give 0 to 9, and an empty list gives a maximum of -1.
        xAxis.setAxisMaximum(xList.size() - 1);
        // 将X轴的数值下标转换为对应的文字
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // The cast truncates toward zero. Indexes outside the list return an empty label
                // instead of throwing IndexOutOfBoundsException.
                int index = (int) v;
                if (index > xList.size() - 1 || index < 0) {
                    return "";
                }
                return xList.get(index);
            }
        });

        // 得到Y轴（因为有左右Y轴之分，所以需要说明是左还是右）
        YAxis yAxis = mLineChart.getAxisLeft();
        // 设置Y轴标签数量
        yAxis.setLabelCount(5, false);
        // Only the minimum is fixed; the top of the left axis is left to the library.
        yAxis.setAxisMinimum(0);

        YAxis axisRight = mLineChart.getAxisRight();
        axisRight.setEnabled(false);

        // Requests a visible window of at most seven x units. With drag on and scaling off, the
        // user pans to reach the rest.
        mLineChart.setVisibleXRange(0, 7);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        //是否双击缩放
        mLineChart.setDoubleTapToZoomEnabled(false);
        //是否Y轴缩放
        mLineChart.setScaleYEnabled(false);
        //是否双指缩放
        mLineChart.setPinchZoom(false);

    }

    public void setLineChartData(LineChart mLineChart, LineData lineData, int xCount) {
        mLineChart.setData(lineData);
        // xCount / 7 is integer division before becoming a float. For example, 20 points give a
        // factor of 2 and 6 points give 0. The pivot is the chart's top-left pixel.
        mLineChart.zoom(xCount / 7, 1f, 0f, 0f);
        // Plays a 750 ms reveal along the x axis.
        mLineChart.animateX(750);
    }

    public void setupBarChart(BarChart mBarChart, final List<String> strList) {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.getDescription().setEnabled(false);

        mBarChart.setDrawGridBackground(false);

        // 得到X轴
        XAxis xAxis = mBarChart.getXAxis();
        // 设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        // Unlike the line chart, the maximum is the list size rather than size-1, and no minimum
        // is set. For example, 5 labels give a maximum of 5.
        mBarChart.getXAxis().setAxisMaximum(strList.size());
        // 将X轴的数值下标转换为对应的文字
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                int index = (int) v;
                // Same bounds guard as the line chart: an index outside the list yields an empty
                // label.
                if (index > strList.size() - 1 || index < 0) {
                    return "";
                }

                return strList.get(index);
            }
        });

        // 得到Y轴（因为有左右Y轴之分，所以需要说明是左还是右）
        YAxis yAxis = mBarChart.getAxisLeft();
        // 设置Y轴标签数量
        yAxis.setLabelCount(5, false);
        yAxis.setAxisMinimum(0);
        // The left axis is fixed to the range 0 to 200, whatever the data holds.
        yAxis.setAxisMaximum(200);

        YAxis axisRight = mBarChart.getAxisRight();
        axisRight.setEnabled(false);

        mBarChart.setVisibleXRange(0, 7);
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(false);
        //是否双击缩放
        mBarChart.setDoubleTapToZoomEnabled(false);
        //是否Y轴缩放
        mBarChart.setScaleYEnabled(false);
        //是否双指缩放
        mBarChart.setPinchZoom(false);

    }

    public void setBarChartData(BarChart mBarChart, BarData lineData, int dataSize) {
        mBarChart.setData(lineData);
        // setFitBars pads the x range by half a bar width on each side, so the edge bars are drawn
        // in full.
        mBarChart.setFitBars(true);
        // Uses the same integer-division zoom as setLineChartData: a dataSize of 14 gives 2, and
        // under 7 gives 0.
        mBarChart.zoom(dataSize / 7, 1f, 0f, 0f);
        mBarChart.animateX(750);
    }
}
