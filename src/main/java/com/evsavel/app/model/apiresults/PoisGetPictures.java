/*
 * Gson model for a picture listing: status and code plus a Data block with a total count and a
 * list of FullPicture entries under "Pictures".
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.FullPicture;

import java.util.ArrayList;
import java.util.List;

public class PoisGetPictures {
  @SerializedName("response") public Response response = new Response();

  public class Response {
    @SerializedName("status") public String status = "";
    @SerializedName("code") public String code = "";
    @SerializedName("data") public Data data = new Data();
  }

  public class Data {
    /**
     * TOTAL comes from "total" and is not compared with the size of PICTURES.
     */
    @SerializedName("total") public int TOTAL;
    @SerializedName("Pictures") public List<FullPicture> PICTURES = new ArrayList<FullPicture>();
  }
}
