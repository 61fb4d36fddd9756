// Stand-in for com.mobsandgeeks:android-saripaar (annotation Password); the registry refused the library.
package com.mobsandgeeks.saripaar.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field (an EditText) holds a password of at least min characters. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Password {
    int min() default 6;

    String message() default "Invalid password";
}
