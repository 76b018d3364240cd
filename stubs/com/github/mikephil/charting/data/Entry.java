/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), a chart renderer that no
 * registry here serves. It draws nothing: it keeps the settings and data it is given so that
 * they can be read back. Only the members the app calls.
 */
package com.github.mikephil.charting.data;

/** One point: its x position and y value. */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
