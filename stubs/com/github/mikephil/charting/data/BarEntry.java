/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), a chart renderer that no
 * registry here serves. It draws nothing: it keeps the settings and data it is given so that
 * they can be read back. Only the members the app calls.
 */
package com.github.mikephil.charting.data;

/** A stacked bar: its value is the sum of the stack. */
public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    public float[] getYVals() { return yVals; }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }
}
