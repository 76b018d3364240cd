/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by Maven
 * Central: how a header or footer moves while it is pulled. Kept as a setting only.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    /**
     * The real enum also has FixedFront and MatchLayout.
     */
    FixedBehind
}
