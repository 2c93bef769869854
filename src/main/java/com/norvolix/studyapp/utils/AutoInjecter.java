/*
 * Fills annotated View fields by reflection: for each field with a positive ViewInject id, it asks
 * the object itself to look the view up and writes whatever comes back, null included, into that
 * field, so it must run after the views exist.
 */
package com.norvolix.studyapp.utils;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * 自动注入
 */

public class AutoInjecter {

    public interface AutoInjectable {
        View findInjectViewById(int viewId);
    }

    public static void autoInjectAllField(AutoInjectable injectable) {
        try {
            Class<?> clazz = injectable.getClass();
            // getDeclaredFields covers only the runtime class, so annotated fields inherited from
            // a superclass stay unset.
            Field[] fields = clazz.getDeclaredFields();
            int viewId;
            for (Field field : fields) {
                if (field.isAnnotationPresent(ViewInject.class)) {
                    ViewInject viewInject = field.getAnnotation(ViewInject.class);
                    viewId = viewInject.value();
                    if (viewId > 0) {//仅当View ID存在
                        field.setAccessible(true);
                        field.set(injectable, injectable.findInjectViewById(viewId));
                    }
                }
            }
        } catch (Exception e) {
            // One failure ends the loop, leaving later fields unset, and is only logged.
            DebugLog.ex("TAG", e);
        }
    }

    /**
     * 自动将View注入到指定字段
     * 原理：通过Annotation + 反射自动把View注入到指定字段
     */
    @Retention(RetentionPolicy.RUNTIME)// 生命周期
    @Target({ElementType.FIELD})// 注解目标（类，字段...）
    public @interface ViewInject {
        // The default 0 counts as no id, and such fields are skipped.
        int value() default 0;
    }
}
