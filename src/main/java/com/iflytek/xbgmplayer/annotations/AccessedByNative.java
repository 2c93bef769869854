/*
 * Marker annotation for fields; CLASS retention keeps it in class files but hides it from runtime
 * reflection.
 */
package com.iflytek.xbgmplayer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AccessedByNative {
}
