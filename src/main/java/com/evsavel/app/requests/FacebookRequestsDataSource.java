/*
 * Posts a link entry to the logged-in user's feed through the Facebook Graph API, and exposes the
 * SDK's current access token string. IntentUtils, injected by Dagger, packs the post fields into
 * the request bundle.
 */
package com.evsavel.app.requests;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import javax.inject.Inject;

import com.evsavel.app.utils.IntentUtils;

public class FacebookRequestsDataSource {

	@Inject IntentUtils intentUtils;

	@Inject
	public FacebookRequestsDataSource() {

	}

	public String postInWall(String placeId, String link, String title, String caption, String description) {

		Bundle params = intentUtils.buildWallPostParams(title, placeId, caption, link, description);

		GraphRequest request = new GraphRequest(
				AccessToken.getCurrentAccessToken(),
				"me/feed",
				params,
				HttpMethod.POST);

		// Blocks the calling thread until the Graph call returns.
		GraphResponse response = request.executeAndWait();

		return response.toString();
	}

	public String getToken(){
		return AccessToken.getCurrentAccessToken().getToken();
	}

}
