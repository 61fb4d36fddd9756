/*
 * Reads the fake_user_id key into id; a missing key leaves it null.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class FakeUserResult {
    @SerializedName("fake_user_id")
    public String id;
}
