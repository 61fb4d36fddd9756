/*
 * Operations the presenter calls to set the widget's loading state, texts, image, logo and click
 * actions; updateWidget comes after the other calls of each pass.
 */
package com.evsavel.app.features.widget.list;

/**
 * The home-screen list widget, as its presenter drives it.
 */
public interface WidgetListView {

    void showLoadingWidget();

    void hideLoadingWidget();

    void showErrorMessage();

    void setImageView(String url);

    void showSplitNames(String splitName1, String splitName2);

    void showTripName(String tripName);

    void showLogo();

    void hideLogo();

    void updateActions(int listId, String listName, String listImage);

    void updateWidget();
}
