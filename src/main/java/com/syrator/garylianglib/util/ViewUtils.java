/*
 * Binds views by reflection. It walks an activity's class chain, reads each field's ViewInject id
 * and assigns findViewById's result to that field.
 */
package com.syrator.garylianglib.util;

import android.app.Activity;
import android.view.View;

import com.syrator.garylianglib.note.ViewInject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ViewUtils {

    /**
     * Fills every non-static View field marked @ViewInject, in the activity's class and its
     * superclasses below Activity, with the view of that id (null when the layout lacks it).
     * Call after setContentView.
     */
    public static void inject(Activity activity) {
        // getDeclaredFields covers only one class, so each superclass is visited as well; stopping
        // at Activity keeps framework fields out of the scan.
        for (Class<?> clazz = activity.getClass(); clazz != null && clazz != Activity.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                // Static fields and fields of non-View types are skipped, so a stray annotation on
                // them has no effect.
                if (inject == null || Modifier.isStatic(field.getModifiers())
                        || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    // Needed so that private fields can be written.
                    field.setAccessible(true);
                    field.set(activity, activity.findViewById(inject.value()));
                } catch (IllegalAccessException e) {
                    L.e("ViewUtils", e.toString());
                }
            }
        }
    }
}
