/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), a chart renderer that no
 * registry here serves. It draws nothing: it keeps the settings and data it is given so that
 * they can be read back. Only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) { this.position = position; }

    public XAxisPosition getPosition() { return position; }
}
