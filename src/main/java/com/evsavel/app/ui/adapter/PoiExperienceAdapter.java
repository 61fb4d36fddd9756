/*
 * Sets the contract for experience list adapters on top of RecyclerView.Adapter: replace or clear
 * the items, set a title, and open a Poi with an ExperienceListener to call back.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.Poi;

import java.util.ArrayList;

import unnamed.ExperienceListener;

public abstract class PoiExperienceAdapter extends RecyclerView.Adapter {
    public abstract void setItems(final ArrayList<ExperienceItemContent> itemList);
    public abstract void clear();
    public abstract void openPoi(final Poi poiToOpen,
                                 final ExperienceListener experienceListener);
    public abstract void setTitle(final String title);
}
