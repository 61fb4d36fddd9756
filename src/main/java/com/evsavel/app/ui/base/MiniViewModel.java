/*
 * Holds the id, name and MiniType shared by every card kind. All three are fixed at construction
 * and only read through getters. The class is abstract and declares no writeToParcel, so each
 * subclass must write its own parcel.
 */
package com.evsavel.app.ui.base;

import android.os.Parcelable;

import java.io.Serializable;

import unnamed.MiniType;

/**
 * A small card of a river or grid (a place, a hotel ...): its id, name and what it is. Cards go to
 * other screens in bundles (grid detail, map), hence Parcelable and Serializable.
 */
public abstract class MiniViewModel implements Parcelable, Serializable {
    /**
     * A fixed serialVersionUID keeps serialized cards readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final MiniType type;

    protected MiniViewModel(String id, String name, MiniType type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public MiniType getType() {
        return type;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
