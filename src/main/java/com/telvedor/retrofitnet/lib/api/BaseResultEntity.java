/*
 * Gson-filled reply envelope whose result and msg can be read directly, while data stays raw.
 */
package com.telvedor.retrofitnet.lib.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * The reply envelope {"result":..,"msg":..,"data":..}. data is kept as the server sent it, and
 * toString gives the envelope back as JSON, so observers can parse it again into their own DTO.
 */
public class BaseResultEntity {
    /** 1 成功，-2 未登录 */
    private int result;
    private String msg;
    private JsonElement data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        // Serialises the fields by name, so the JSON keys match the envelope; Gson leaves null
        // fields out by default.
        return new Gson().toJson(this);
    }
}
