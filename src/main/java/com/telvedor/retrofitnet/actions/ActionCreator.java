/*
 * Packs an event type, result code, JSON message, success flag and key-value extras into an Action
 * and posts it on the EventBus, swallowing posting errors; it also holds shared request constants
 * and a helper that reports whether the device language is Chinese.
 */
package com.telvedor.retrofitnet.actions;

import android.os.Build;
import android.util.Log;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.event.EventBusUtils;

import java.util.Locale;

public class ActionCreator {
    /**
     * Any exception from EventBusUtils.post is printed and dropped, so the caller of sendEvent
     * never sees it.
     */
    private void post(Object event){
        try {
            EventBusUtils.post(event);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void sendEvent(String type, int whatCode,String messageJson, boolean netSuccess,Object ... storeData) {
        if (isEmpty(type)) {
            throw new IllegalArgumentException("Type must not be empty");
        }
        // Extras alternate key and value: ("id", 5, "name", "x") gives two bundle entries, while
        // three arguments throw here; each key is cast to String, so a non-String key throws
        // ClassCastException in the loop.
        if (storeData.length % 2!= 0) {
            throw new IllegalArgumentException("StoreData must be a valid list of key,value pairs");
        }
        Action.Builder builder = Action.newBuilder(type,whatCode,messageJson,netSuccess);
        for (int i = 0; i < storeData.length; i+=2) {
            String key = (String) storeData[i];
            Object value = storeData[i + 1];
            builder.bundle(key, value);
        }
        Log.e("xx","准备post------->");
        post(builder.build());
    }
    private boolean isEmpty(String type) {
        if (type == null) {
            return true;
        }
        if (type.isEmpty()) {
            return true;
        }
        return false;
    }
    //网络访问错误代码
    public static  int netError=-1;
    //网络请求类型
    public static final String netTypeGET="GET";
    public static final String netTypePOST="POST";
    public static final String netTypePUT="PUT";
    //提示
    public static final String NETWORK_TIPS = "网络访问异常";
    public static final String NETERROR_TIPS="访问错误码";


    /**
     * 判断语言类型
     */
    public static int getNowLanguage() {
        Locale  curLocale=null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            curLocale = NetApplication.getNetApplication().getResources().getConfiguration().getLocales().get(0);
        } else {
            curLocale = NetApplication.getNetApplication().getResources().getConfiguration().locale;
        }
        String language = curLocale.getLanguage()+"-"+curLocale.getCountry();
        String[] language_zh = Locale.SIMPLIFIED_CHINESE.toString().split("_");
        // Locale.SIMPLIFIED_CHINESE prints as "zh_CN", so language_zh[0] is "zh"; only the
        // language is compared, so zh-TW also returns 1 and every other language returns 0.
        if (curLocale.getLanguage().equals(language_zh[0])) {
          return 1;
        } else {//其他语言

            return 0;
        }
    }


}
