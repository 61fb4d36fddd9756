/*
 * Maps group_id and an experience string, which Gson writes under the key content.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class WriteExperienceRequestParams {

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("content")
    public String experience;
}
