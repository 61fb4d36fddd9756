/*
 * Gathers every tap callback of a place's detail list in one interface. Most callbacks carry the
 * tapped item's data, and the related-place and related-list callbacks also pass the tapped view,
 * as onLoadNextPage does alone.
 */
package unnamed;

import android.view.View;

import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.PoiItemContent;
import com.evsavel.app.model.RelatedTrip;

/**
 * Told of the taps in a place's detail list (its info rows, experiences, related places and
 * lists, and rating card). The method names are those of its implementer, PoiFragment.
 */
public interface ExperienceListener {

    void onOpenProfile(String userId);

    void onItemClick(ExperienceItemContent experienceItemContent, int position);

    /** like is 1 to like the experience that experienceOwnerId wrote on the place, 0 to unlike it. */
    void onDoubleClick(Poi poi, String experienceOwnerId, int like);

    /** A like without a logged user. */
    void showError();

    void onPoiActivitySectionClick(Poi poi);

    void onLoadNextPage(View view);

    void showReportDialog(Poi poi);

    void onOpenRelatedPoi(PoiItemContent poi, View view);

    void onSaveRelatedPoi(PoiItemContent poi, View view);

    void onOpenRelatedList(RelatedTrip trip, View view);

    void onRatingClick(float rating);

    void onWriteExperienceSectionClick();

    void onCall(String phone);

    void onWebClick();

    void onOpenAddress();
}
