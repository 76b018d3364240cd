/*
 * Mutable holder of one key string, set at construction and replaceable through setKey.
 */
package com.telvedor.retrofitnet.model;

/**
 * The chosen key of one spec group.
 */
public class SkuNameDto {
    private String key;

    public SkuNameDto(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
