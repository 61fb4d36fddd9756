package unnamed;

import android.view.View;

import com.evsavel.app.model.Poi;
import com.evsavel.app.model.PoiItemContent;
import com.evsavel.app.model.RelatedTrip;

/**
 * Told of the taps in a place's detail list (its info rows, experiences, related places and
 * lists, and rating card).
 */
public interface ExperienceListener {

    void onUserClick(String userId);

    /** like is 1 to like the experience that experienceOwnerId wrote on the place, 0 to unlike it. */
    void onExperienceLiked(Poi poi, String experienceOwnerId, int like);

    void onUserNotLogged();

    void onPoiActivityClick(Poi poi);

    void onMoreExperiencesClick(View view);

    void onReportPoi(Poi poi);

    void onRelatedPoiClick(PoiItemContent poi, View view);

    void onRelatedTripClick(RelatedTrip trip, View view);

    void onPoiClick(PoiItemContent poi, View view);

    void onPoiSaveClick(PoiItemContent poi, View view);

    void onTripClick(RelatedTrip trip, View view);

    void onRatingChanged(float rating);

    void onPhoneClick(String phone);

    void onWebClick();

    void onAddressClick();
}
