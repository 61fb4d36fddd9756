/*
 * Starts the ApiServer on a free port, points the app's base-url strings at it through a resources
 * wrapper, and checks that following and unfollowing through UsersApiDatasource show up in
 * ProfileApiDatasource's follower list. Each test gets its own server, stopped in tearDown.
 */
package com.evsavel.app.datasources.profile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.datasources.UsersApiDatasource;
import com.evsavel.app.model.apiresults.profile.Friend;
import com.evsavel.app.requests.ApiRequestsV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/**
 * Follow and unfollow through the app's user calls, read back as the profile's followers, against
 * the api-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowFriendsTest {

    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port, which is read back through port().
        server = ApiServer.start(0);
        String url = "http://127.0.0.1:" + server.port();
        Map<Integer, String> strings = new HashMap<>();
        strings.put(R.string.baseurl, url);
        strings.put(R.string.baseurlv2, url);
        strings.put(R.string.api_domain, url);
        strings.put(R.string.mapi_base_url, url + "/");
        strings.put(R.string.v1_base_url, url + "/");
        // Only this wrapped context answers the five string ids with the local url, so both data
        // sources below must be given it rather than the bare application.
        context = com.evsavel.app.features.discover.ScreenSteps.withStrings(RuntimeEnvironment.getApplication(), strings);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followedUserListsTheFollowerUntilUnfollowed() throws Exception {
        // Two separate calls give two ids, and the test relies on them being different users.
        String me = ApiRequestsV2.getFakeUserId(context);
        String friend = ApiRequestsV2.getFakeUserId(context);
        UsersApiDatasource users = new UsersApiDatasource(context, () -> null);
        ProfileApiDatasource profiles = new ProfileApiDatasource();
        profiles.context = context;

        // followUser takes the followed user first and the follower second.
        users.followUser(friend, me);
        ArrayList<Friend> followers = profiles.fetchFollowers(friend, me, 0, 10, null, null);
        // me must be the friend's only follower.
        assertEquals(1, followers.size());
        assertEquals(me, followers.get(0).id);

        // The unfollow call takes the user followed first and the follower second, as the follow call.
        users.unFollowUser(friend, me);
        assertEquals(0, profiles.fetchFollowers(friend, me, 0, 10, null, null).size());
    }

}
