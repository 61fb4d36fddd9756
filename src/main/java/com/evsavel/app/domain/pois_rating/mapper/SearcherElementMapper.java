package com.evsavel.app.domain.pois_rating.mapper;

import android.content.Context;

import com.evsavel.app.model.apiresults.GetListResult;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.model.apiresults.carousel.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.ImageUtils;
import unnamed.StringArrayUtils;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0002J\u001a\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000b0\rJ\u000e\u0010\u0010\u001a\u00020\u000e2\u0006\u0010\n\u001a\u00020\u0011R\u001a\u0010\u0002\u001a\u00020\u0003X\u0080\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\u0013"}, d2={"Lcom/evsavel/app/domain/pois_rating/mapper/SearcherElementMapper;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getContext$EvsavelApp_santanderRelease", "()Landroid/content/Context;", "setContext$EvsavelApp_santanderRelease", "buildSubtitle", "", "result", "Lcom/evsavel/app/model/apiresults/carousel/SearchResult;", "mapFromCarouselSearchModel", "Ljava/util/ArrayList;", "Lcom/evsavel/app/model/apiresults/SearcherElement;", "results", "mapFromListResult", "Lcom/evsavel/app/model/apiresults/GetListResult;", "Companion", "EvsavelApp_santanderRelease"})
public final class SearcherElementMapper {
    private Context context;
    @Deprecated
    public static final SearcherElementMapper.Companion Companion = new SearcherElementMapper.Companion((DefaultConstructorMarker)null);

    @Inject
    public SearcherElementMapper(@Named("ApplicationContext") Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final ArrayList<SearcherElement> mapFromCarouselSearchModel(ArrayList<SearchResult> results) {
        Intrinsics.checkParameterIsNotNull(results, "results");
        ArrayList<SearcherElement> searcherElements = new ArrayList();
        if (StringArrayUtils.isEmpty((List)results)) {
            return searcherElements;
        } else {
            Iterator iterator = results.iterator();

            while(iterator.hasNext()) {
                SearchResult searchResult = (SearchResult)iterator.next();
                SearcherElement element = new SearcherElement();
                element.elementId = searchResult.name;
                element.elementType = searchResult.type;
                element.id = searchResult.id;
                element.realId = String.valueOf(searchResult.id.intValue());
                element.elementId = String.valueOf(searchResult.id.intValue());
                element.title = searchResult.name;
                element.subtitle = this.buildSubtitle(searchResult);
                element.image = ImageUtils.buildCroppedUrlFromId(searchResult.hashcode, 70, 70);
                searcherElements.add(element);
            }

            return searcherElements;
        }
    }

    private final String buildSubtitle(SearchResult result) {
        String subtitle;
        if (Intrinsics.areEqual("poi", result.type)) {
            subtitle = result.address;
            Intrinsics.checkExpressionValueIsNotNull(subtitle, "result.address");
        } else {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = "%s, %s";
            Object[] args = new Object[]{result.name, result.country};
            subtitle = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(subtitle, "java.lang.String.format(format, *args)");
        }

        return subtitle;
    }

    public final SearcherElement mapFromListResult(GetListResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        SearcherElement element = new SearcherElement();
        element.elementId = result.trip.id;
        element.image = ImageUtils.buildCroppedUrlFromId(result.thumbnail.hashcode, 500, 500);
        element.title = result.trip.name;
        element.poisCount = result.trip.poiCount == null?"0":result.trip.poiCount;
        return element;
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2={"Lcom/evsavel/app/domain/pois_rating/mapper/SearcherElementMapper$Companion;", "", "()V", "POI", "", "EvsavelApp_santanderRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
