package com.evsavel.app.data.pictures;

import com.evsavel.app.data.pictures.model.DestinationPicturesApiModel;
import io.reactivex.Single;
import kotlin.Metadata;
import retrofit2.http.POST;

@Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u000e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H'\u00a8\u0006\u0005", d2 = {"Lcom/evsavel/app/data/pictures/PicturesController;", "", "getDestinationPictures", "Lio/reactivex/Single;", "Lcom/evsavel/app/data/pictures/model/DestinationPicturesApiModel;", "app_redRelease"})
public interface PicturesController {
    @POST("/pictures/get-by-location")
    Single<DestinationPicturesApiModel> getDestinationPictures();
}
