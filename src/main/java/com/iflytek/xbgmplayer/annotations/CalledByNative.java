/*
 * Method marker with an optional string value; CLASS retention records it in bytecode but hides it
 * from runtime reflection.
 */
package com.iflytek.xbgmplayer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface CalledByNative {
    String value() default "";
}
