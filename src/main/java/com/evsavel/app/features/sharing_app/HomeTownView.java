/*
 * Callbacks HomeTownPresenter uses to show search results, an integer error code, or a successful
 * selection.
 */
package com.evsavel.app.features.sharing_app;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.Hometown;

import java.util.ArrayList;

public interface HomeTownView extends BaseView {
    void showCities(ArrayList<Hometown> cities);

    void showError(int code);

    void showSuccess(String hometownName);
}
