/*
 * Static wrappers over the default EventBus instance for registering, unregistering and posting.
 */
package com.telvedor.retrofitnet.event;

import com.telvedor.retrofitnet.util.L;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    /**
     * 注册EventBus
     */
    public static void register(Object subscriber) {
        // Checking first turns a repeated registration of the same subscriber into a no-op instead
        // of an EventBus error.
        if (!EventBus.getDefault().isRegistered(subscriber)){
            L.e("xx","注册EventBus......");
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 取消注册EventBus
     */
    public static void unregister(Object subscriber) {
        L.e("xx","取消注册EventBus......");
        // A null subscriber returns early, after the log line.
        if (subscriber == null) {
            return;
        }
        EventBus.getDefault().unregister(subscriber);
    }
    /**
     * 发送消息
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
