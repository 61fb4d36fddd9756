/*
 * Contract for paged trip loading, with a profile type that says whose trips are wanted and which
 * kind.
 */
package com.evsavel.app.features.profiles.user_trips;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

/**
 * Use case for trip list loading.
 */
public interface GetUserTrips {
    void load(String userId, GetUserTrips.ProfileType profileType, int offset, String sort, int limit, CollectionDataListener callback);

    /**
     * Each constant packs the flags self, visibleToOthers, draftsOnly and a string key; for
     * example, MY_PROFILE is self and visible with key "my_profile".
     */
    enum ProfileType {

        /**
         * The only type with draftsOnly set; it is neither self nor visible to others.
         */
        JUST_DRAFTS(false, false, true, "drafts"),
        /**
         * Someone else's profile: visible to others but not self.
         */
        OTHER_PROFILE(false, true, false, "other_profile"),
        MY_PROFILE(true, true, false, "my_profile");

        /**
         * The flags are package-private, so code in this package can read them directly as well as
         * through the getters.
         */
        boolean self;
        boolean visibleToOthers;
        boolean draftsOnly;
        private String key;

        ProfileType(boolean self, boolean visibleToOthers, boolean draftsOnly, String key) {
            this.self = self;
            this.visibleToOthers = visibleToOthers;
            this.draftsOnly = draftsOnly;
            this.key = key;
        }

        public boolean isSelf() {
            return self;
        }

        public boolean isVisibleToOthers() {
            return visibleToOthers;
        }

        public boolean isDraftsOnly() {
            return draftsOnly;
        }

        public String getKey() {
            return key;
        }
    }
}
