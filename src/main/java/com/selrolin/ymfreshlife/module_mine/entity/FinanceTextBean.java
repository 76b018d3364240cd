/*
 * Keeps one filter label with a choose flag; name is fixed at construction, while choose is
 * flipped with setChoose as the selection moves.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * One entry of the finance filter popup: its label and whether it is the chosen one.
 */
public class FinanceTextBean {

    private String name;
    private boolean choose;

    public FinanceTextBean(String name, boolean choose) {
        this.name = name;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
