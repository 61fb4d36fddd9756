/*
 * Declares blocking Retrofit 1 POST endpoints under /mobile for home-town suggestions, contest
 * info, app feedback, the inspiration home screen, nearby best points of interest and widget
 * lists.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.apiresults.ContestInfoProfile;
import com.evsavel.app.model.apiresults.GetBestPoisAround;
import com.evsavel.app.model.apiresults.GetHomeSuggestions;
import com.evsavel.app.model.apiresults.GetInspirationHome;
import com.evsavel.app.model.apiresults.GetWidgetSelectionList;

import retrofit.http.POST;

public interface MobileController {
    @POST("/mobile/suggest_home_town")
    GetHomeSuggestions getHometownSuggestions();

    @POST("/mobile/get_contest_module_by_type")
    ContestInfoProfile getContestInfoProfile();

    /**
     * The return type is declared as Object, so callers get no typed model for the response.
     */
    @POST("/mobile/send_app_feedback")
    Object sendFeedback();

    @POST("/mobile/get_inspirator_home")
    GetInspirationHome getInspirationHome();

    /**
     * The literal path segment, including the spelling arround, has to match the server route
     * exactly.
     */
    @POST("/mobile/get_best_pois_arround")
    GetBestPoisAround getBestPoisAround();

    @POST("/mobile/get_widget_info")
    GetWidgetSelectionList getWidgetLists();
}
