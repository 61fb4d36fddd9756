package com.evsavel.app.model.viewmodel;

/**
 * Generic viewmodel used on the profile river loaded content.
 */
public class ProfileRiverViewModel extends ViewModel {

    public static final int TYPE_MORE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_EMPTY = 2;
    /**
     * Unlike the other type codes this one is not final, so any code can reassign it. The codes
     * skip 3.
     */
    public static int TYPE_LOAD = 4;

    /**
     * Holds one of the TYPE_ constants and tells the river which kind of row to draw.
     */
    public int type;
    public String id;
}
