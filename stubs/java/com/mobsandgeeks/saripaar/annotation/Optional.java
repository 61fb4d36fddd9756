// Stand-in for com.mobsandgeeks:android-saripaar (annotation Optional); the registry refused the library.
package com.mobsandgeeks.saripaar.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field may be left empty: the other rules apply only when it holds text. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Optional {
    String message() default "";
}
