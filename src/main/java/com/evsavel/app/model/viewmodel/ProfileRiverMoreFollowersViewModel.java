/*
 * A profile feed entry that stores a total count, a header and whether the entries refer to
 * followers.
 */
package com.evsavel.app.model.viewmodel;

public class ProfileRiverMoreFollowersViewModel extends ProfileRiverViewModel {
    public String total;
    public boolean areFollowers;
    public String header;

    public ProfileRiverMoreFollowersViewModel(final String total, final boolean areFollowers, final String header) {
        super();
        this.total = total;
        this.areFollowers = areFollowers;
        this.header = header;
    }
}
