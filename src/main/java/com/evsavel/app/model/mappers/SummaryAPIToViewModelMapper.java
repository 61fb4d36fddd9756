/*
 * Builds the profile header model from a server user summary. The identity fields are copied as
 * they are, and each of the five counters is turned into text.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.apiresults.GetUserSummaryResult;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;

import javax.inject.Inject;

/**
 * A user summary as the server sends it, to the profile header's model; the counters become text
 * ("0" when the reply has no summary).
 */
public class SummaryAPIToViewModelMapper extends Mapper<GetUserSummaryResult, UserSummaryViewModel> {

    @Inject
    public SummaryAPIToViewModelMapper() {
    }

    @Override
    public UserSummaryViewModel map(GetUserSummaryResult from) {
        // The summary block is read once so that all five counters test the same block. For
        // example, lists 3 and pois 12 give "3" and "12", and a missing block gives "0" for every
        // counter.
        GetUserSummaryResult.Summary summary = from.summary;
        return new UserSummaryViewModel(from.id, from.name, from.username, from.blog, from.about,
                from.hasAvatar, from.avatar, from.isFollowed,
                String.valueOf(summary == null ? 0 : summary.lists),
                String.valueOf(summary == null ? 0 : summary.pois),
                String.valueOf(summary == null ? 0 : summary.trips),
                String.valueOf(summary == null ? 0 : summary.followers),
                String.valueOf(summary == null ? 0 : summary.following));
    }
}
