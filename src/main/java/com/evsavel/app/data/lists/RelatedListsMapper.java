package com.evsavel.app.data.lists;

import com.evsavel.app.data.lists.model.HeaderThumbnail;
import com.evsavel.app.data.lists.model.ListApiModel;
import com.evsavel.app.data.lists.model.RelatedLists;
import com.evsavel.app.model.viewmodel.RelatedListItem;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0018\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u0012\u0012\u0004\u0012\u00020\u00020\u0001j\b\u0012\u0004\u0012\u00020\u0002`\u00032\u000e\u0010\u0004\u001a\n \u0006*\u0004\u0018\u00010\u00050\u0005H\n\u00a2\u0006\u0002\b\u0007", d2 = {"<anonymous>", "Ljava/util/ArrayList;", "Lcom/evsavel/app/model/viewmodel/RelatedListItem;", "Lkotlin/collections/ArrayList;", "it", "Lcom/evsavel/app/data/lists/model/RelatedLists;", "kotlin.jvm.PlatformType", "apply"})
final class RelatedListsMapper<T, R> implements Function {
    public static final RelatedListsMapper INSTANCE = new RelatedListsMapper();

    RelatedListsMapper() {
    }

    @Override
    public Object apply(Object relatedLists) {
        return apply((RelatedLists) relatedLists);
    }

    public final ArrayList<RelatedListItem> apply(RelatedLists it) {
        ArrayList relatedContent = new ArrayList();
        for (ListApiModel listApiModel : it.getElements()) {
            HeaderThumbnail headerThumbnail = listApiModel.getHeaderThumbnail();
            String hashcode = null;
            if (headerThumbnail != null) {
                hashcode = headerThumbnail.getHashcode();
            }
            if (hashcode == null) {
                hashcode = "";
            }
            relatedContent.add(new RelatedListItem(listApiModel.getTrip().getName(), hashcode, listApiModel.getTrip().getId()));
        }
        return relatedContent;
    }
}
