package com.evsavel.app.domain.destination;

import com.evsavel.app.data.pictures.model.DestinationPicturesApiModel;
import com.evsavel.app.data.pictures.model.Element;
import com.evsavel.app.model.PicturesList;
import com.evsavel.app.model.PoiPicture;

import java.util.ArrayList;
import io.reactivex.functions.Function;
import kotlin.Metadata;
import unnamed.ImageUtils;

/**
 * Maps the pictures of a destination from the API model to a PicturesList
 */
@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lcom/evsavel/app/model/PicturesList;", "it", "Lcom/evsavel/app/data/pictures/model/DestinationPicturesApiModel;", "kotlin.jvm.PlatformType", "apply"})
final class PicturesMapper<T, R> implements Function {
    public static final PicturesMapper INSTANCE = new PicturesMapper();

    public final PicturesList toPicturesList(DestinationPicturesApiModel it) {
        PicturesList pictureList = new PicturesList();
        pictureList.pictures = new ArrayList();
        pictureList.totalPictures = it.getPictures().getElements().size();
        for (Element element : it.getPictures().getElements()) {
            pictureList.pictures.add(new PoiPicture(element.getPicture().getId(), ImageUtils.buildUrl(element.getPicture().getHashcode()), element.getPicture().getCommentsCount(), element.getPicture().getDeeplink(), element.getUser().getId(), element.getUser().getName(), element.getUser().getAvatar()));
        }
        return pictureList;
    }

    @Override
    public Object apply(Object model) {
        return this.toPicturesList((DestinationPicturesApiModel) model);
    }
}
