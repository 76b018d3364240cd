/*
 * Describes one tab's title, badge and icons; getIconResource picks the icon for a given state.
 */
package com.pritenor;

/**
 * One tab of a BottomNavigationBar: the icon shown when selected, the icon shown otherwise, the
 * title and an optional badge.
 */
public class BottomNavigationItem {
    private final int activeIconResource;
    /**
     * Not final and 0 by default; 0 means no inactive icon was set.
     */
    private int inactiveIconResource;
    private final String title;
    private BadgeItem badgeItem;

    public BottomNavigationItem(int activeIconResource, String title) {
        this.activeIconResource = activeIconResource;
        this.title = title;
    }

    public BottomNavigationItem setInactiveIconResource(int inactiveIconResource) {
        this.inactiveIconResource = inactiveIconResource;
        return this;
    }

    public BottomNavigationItem setBadgeItem(BadgeItem badgeItem) {
        this.badgeItem = badgeItem;
        return this;
    }

    int getIconResource(boolean active) {
        // The active state, or no inactive icon set, yields the active icon: with inactive 0, both
        // states show the same picture.
        return active || inactiveIconResource == 0 ? activeIconResource : inactiveIconResource;
    }

    String getTitle() {
        return title;
    }

    BadgeItem getBadgeItem() {
        return badgeItem;
    }
}
