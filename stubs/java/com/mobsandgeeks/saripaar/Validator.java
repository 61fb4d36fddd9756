// Stand-in for com.mobsandgeeks:android-saripaar (Validator); the registry refused the library.
// Checks the annotated EditText fields of the controller (@Email, @Password(min), @Length(min, max),
// @Optional) and reports to the listener.
package com.mobsandgeeks.saripaar;

import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.Optional;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Validator {

    public interface ValidationListener {
        void onValidationSucceeded();

        void onValidationFailed(List<ValidationError> errors);
    }

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private final Object controller;
    private ValidationListener listener;

    public Validator(Object controller) {
        if (controller == null) {
            throw new IllegalArgumentException("controller must not be null");
        }
        this.controller = controller;
    }

    public void setValidationListener(ValidationListener listener) {
        this.listener = listener;
    }

    public void validate() {
        if (listener == null) {
            throw new IllegalStateException("Set a ValidationListener before validating");
        }
        List<ValidationError> errors = new ArrayList<>();
        for (Class<?> type = controller.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                List<Annotation> failed = check(field);
                if (!failed.isEmpty()) {
                    errors.add(new ValidationError((TextView) read(field), failed));
                }
            }
        }
        if (errors.isEmpty()) {
            listener.onValidationSucceeded();
        } else {
            listener.onValidationFailed(errors);
        }
    }

    private List<Annotation> check(Field field) {
        List<Annotation> failed = new ArrayList<>();
        Email email = field.getAnnotation(Email.class);
        Password password = field.getAnnotation(Password.class);
        Length length = field.getAnnotation(Length.class);
        if (email == null && password == null && length == null) {
            return failed;
        }
        Object view = read(field);
        if (!(view instanceof TextView)) {
            return failed;
        }
        String text = ((TextView) view).getText().toString();
        if (field.getAnnotation(Optional.class) != null && text.isEmpty()) {
            return failed;
        }
        if (email != null && !EMAIL.matcher(text.trim()).matches()) {
            failed.add(email);
        }
        if (password != null && text.length() < password.min()) {
            failed.add(password);
        }
        if (length != null && (text.length() < length.min() || text.length() > length.max())) {
            failed.add(length);
        }
        return failed;
    }

    private Object read(Field field) {
        try {
            field.setAccessible(true);
            return field.get(controller);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
