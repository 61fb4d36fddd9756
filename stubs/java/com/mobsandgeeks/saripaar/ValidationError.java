// Stand-in for com.mobsandgeeks:android-saripaar (ValidationError); the registry refused the library.
package com.mobsandgeeks.saripaar;

import android.view.View;

import java.lang.annotation.Annotation;
import java.util.List;

/** A view whose text broke one or more of its rules. */
public class ValidationError {

    private final View view;
    private final List<Annotation> failedRules;

    public ValidationError(View view, List<Annotation> failedRules) {
        this.view = view;
        this.failedRules = failedRules;
    }

    public View getView() {
        return view;
    }

    public List<Annotation> getFailedRules() {
        return failedRules;
    }
}
