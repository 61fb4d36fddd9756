/*
 * These tests check TrackingWrapper's effects through the state that Amplitude's shared client
 * records: its logged events, user properties and user id. setUp builds the wrapper on the
 * Robolectric application and calls init before any test sends anything. Events are sent through
 * their own send() calls, and the wrapper itself is used only for login and logout properties.
 */
package com.evsavel.app.core.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.evsavel.app.core.tracking.events.cloudsettings.ToggleTrack;
import com.evsavel.app.core.tracking.events.other.OpenAppTrack;
import com.evsavel.app.core.tracking.events.walkthrough.LoginClickTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.core.tracking.userproperties.FirstVisitTimeUserProperty;
import com.evsavel.app.model.User;
import com.evsavel.app.utils.SharedPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingWrapperTest {

    private TrackingWrapper trackingWrapper;

    @Before
    public void setUp() {
        trackingWrapper = new TrackingWrapper(RuntimeEnvironment.getApplication());
        // init runs before each test, ahead of every send and every property update the tests
        // make.
        trackingWrapper.init();
    }

    @Test
    public void sentEventReachesAmplitudeWithNameAndProperties() throws Exception {
        new ToggleTrack("tracking", true).send();

        List<AmplitudeClient.LoggedEvent> events = Amplitude.getInstance().getLoggedEvents();
        // Only the newest entry is checked, so events logged earlier on the shared client don't
        // affect the result.
        AmplitudeClient.LoggedEvent last = events.get(events.size() - 1);
        assertEquals("toggle", last.eventType);
        assertEquals("tracking", last.eventProperties.getString("toggle_name"));
        // The boolean passed as true is recorded as the string "true".
        assertEquals("true", last.eventProperties.getString("enabled"));
    }

    @Test
    public void excludedEventIsNotSentWithoutTheEnabledEventsFlag() {
        // Counting before and comparing after makes the test independent of whatever the shared
        // client already holds: neither send may add an entry.
        int before = Amplitude.getInstance().getLoggedEvents().size();

        new LoginClickTrack(InitBy.WALKTHROUGH, Section.ONBOARDING, "evsavel").send();
        new OpenAppTrack().send();

        assertEquals(before, Amplitude.getInstance().getLoggedEvents().size());
    }

    @Test
    public void loginSendsUserPropertiesAndLogoutMakesTheUserAnonymous() {
        // The full name "Ana Lopez" is expected to come out as first_name "Ana", and the third and
        // fourth arguments become hometown_id "42" and the user id "u-7".
        trackingWrapper.trackLoginUserProperties(new User("Ana Lopez", "ana", "42", "u-7", null));

        Map<String, String> properties = Amplitude.getInstance().getUserProperties();
        assertEquals("u-7", Amplitude.getInstance().getUserId());
        assertEquals("u-7", properties.get("user_id"));
        assertEquals("ana", properties.get("username"));
        assertEquals("Ana", properties.get("first_name"));
        assertEquals("42", properties.get("hometown_id"));
        assertEquals("true", properties.get("logged"));

        // Logout is expected to set logged to "false" and clear the user id, while the other
        // properties are not checked.
        trackingWrapper.trackAsAnonymousUser();

        assertEquals("false", Amplitude.getInstance().getUserProperties().get("logged"));
        assertNull(Amplitude.getInstance().getUserId());
    }

    @Test
    public void firstVisitTimeIsSentAsTheDate() {
        new FirstVisitTimeUserProperty(new SharedPreferenceManager(RuntimeEnvironment.getApplication())).setData().send();

        // The property is a day, not a time: it is compared with today's date formatted as
        // yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                Amplitude.getInstance().getUserProperties().get("first_visit_time"));
    }
}
