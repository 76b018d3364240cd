/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), a chart renderer that no
 * registry here serves. It draws nothing: it keeps the settings and data it is given so that
 * they can be read back. Only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitBars(boolean enabled) { fitBars = enabled; }
}
