/*
 * Declares a runtime field annotation that carries a view id, which the injection code reads by
 * reflection to fill that field.
 */
package com.syrator.garylianglib.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a View field to be filled with findViewById(value()) by BaseActivity.findById or
 * ViewUtils.inject.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int value();
}
