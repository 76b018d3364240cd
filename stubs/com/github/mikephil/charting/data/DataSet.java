/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), a chart renderer that no
 * registry here serves. It draws nothing: it keeps the settings and data it is given so that
 * they can be read back. Only the members the app calls.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The entries of one series with its label, colours and drawing flags. */
public abstract class DataSet<T extends Entry> {

    private final List<T> values;
    private final String label;
    /**
     * Stays empty until setColor or setColors is called, while the library starts each data set
     * with one default colour.
     */
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean visible = true;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<T> getValues() { return values; }

    public int getEntryCount() { return values.size(); }

    public String getLabel() { return label; }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) {
            this.colors.add(c);
        }
    }

    public List<Integer> getColors() { return colors; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public void setVisible(boolean visible) { this.visible = visible; }
}
