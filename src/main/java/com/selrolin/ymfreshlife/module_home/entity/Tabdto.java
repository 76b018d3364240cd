/*
 * Immutable pair of a tab title and its underline width, set once in the constructor and read
 * through the two getters.
 */
package com.selrolin.ymfreshlife.module_home.entity;

/**
 * One tab of a tab strip: its title and the width in px of its underline, before padding.
 */
public class Tabdto {

    private String name;
    private int width;

    public Tabdto(String name, int width) {
        this.name = name;
        this.width = width;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }
}
