package com.evsavel.app.features.discover;

import android.support.annotation.StringRes;

import com.evsavel.app.base.BaseView;

import java.util.List;

import unnamed.PlaceDetail;

/**
 * Screen contract the Discover presenter drives. Messages come either as string resources or as
 * raw text.
 */
public interface DiscoverView extends BaseView {

    void showMessageRes(@StringRes int resId);

    void showMessage(String error);

    void showItems(List<PlaceDetail> items);

    void hideLoading();

    /** Whether the news button marks news not seen yet. */
    void showNewsUpdated(boolean updated);
}
