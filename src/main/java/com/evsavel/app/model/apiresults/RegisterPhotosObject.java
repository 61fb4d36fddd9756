/*
 * Pairs a list of PicturesMetadataParams under pics with a reference_id string; the list has no
 * initializer, so it is null unless set in code or read from JSON.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.apirequests.PicturesMetadataParams;

import java.util.ArrayList;

public class RegisterPhotosObject {
    @SerializedName("pics")
    public ArrayList<PicturesMetadataParams> pictures;
    @SerializedName("reference_id")
    public String reference_id;
}
