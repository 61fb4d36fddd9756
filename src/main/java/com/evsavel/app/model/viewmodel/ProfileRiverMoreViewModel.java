/*
 * A profile feed entry that stores only a total, kept as a string.
 */
package com.evsavel.app.model.viewmodel;

public class ProfileRiverMoreViewModel extends ProfileRiverViewModel {
    public String total;

    public ProfileRiverMoreViewModel(final String total) {
        super();
        this.total = total;
    }
}
