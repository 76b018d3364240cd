/*
 * Holds a fixed tab title and pixel width that only the constructor sets; with no setters,
 * changing either needs a new Tabdto.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * One tab of a tab strip: its title and the width of its underline in pixels.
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
