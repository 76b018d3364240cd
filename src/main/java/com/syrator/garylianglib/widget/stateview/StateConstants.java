/*
 * Defines four distinct single-digit string codes for view states, which are compared as strings
 * rather than numbers.
 */
package com.syrator.garylianglib.widget.stateview;

public class StateConstants {

    //网络不可用状态
    public static final String NET_WORK_STATE = "1";
    //发生错误状态
    public static final String ERROR_STATE = "2";
    //正在加载数据中状态
    public static final String LOADING_STATE = "3";
    //成功获取到数据状态
    public static final String SUCCESS_STATE = "4";

}
