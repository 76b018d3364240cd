/*
 * Single callback contract for reporting an error code with its message text.
 */
package com.syrator.garylianglib.base;

/**
 * Description: <View层的基类>
 *
 */
public interface BaseView {
    void onError(int code, String content);
}
