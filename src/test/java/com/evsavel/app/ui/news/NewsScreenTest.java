/*
 * Extends ScreenSteps for the inherited server and the openDiscover and waitFor helpers. The test
 * seeds one news item with markdown content, opens the home screen and waits for the news badge.
 * The news button's started intent is built into the list activity, and the first card's intent
 * into the detail activity. At each step it checks the started class name and the texts shown.
 */
package com.evsavel.app.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.news.detail.NewDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The news button of the home's inspirator tab marks news not seen yet and opens the news list,
 * which shows the news the api-server stand-in holds; a card opens its detail, whose text is the
 * news' markdown rendered.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreenTest extends ScreenSteps {

    @Test
    public void theHomesNewsButtonOpensTheNewsWhoseCardOpensItsDetail() throws Exception {
        // The content uses bold markdown, so the screens are expected to show "Lisbon is in"
        // without the asterisks.
        AppLauncher.admin(server, "news", "{\"id\":\"7\",\"title\":\"New routes\",\"content\":\"**Lisbon** is in\",\"image\":\"\"}");
        Activity home = openDiscover();
        View badge = home.findViewById(R.id.discover_news_badge);
        // The badge appears only after the news is fetched, so it is polled for rather than read
        // at once.
        ListSteps.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Clearing the queued started intents makes the next getNextStartedActivity return the one
        // caused by the news button, not anything the home screen started earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        home.findViewById(R.id.discover_news_button).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), opened.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(NewsActivity.class, opened).setup().get();
        // waitFor returns the visible texts once the title shows, and the card's preview must
        // contain the rendered content.
        assertTrue(waitFor(list, "New routes").contains("Lisbon is in"));

        RecyclerView cards = (RecyclerView) list.findViewById(R.id.news_list);
        // The first laid-out card belongs to the only news item seeded.
        cards.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(NewDetailActivity.class, started).setup().get();
        List<String> texts = waitFor(detail, "Lisbon is in");
        assertTrue(texts.toString(), texts.contains("New routes"));
        assertTrue(texts.toString(), texts.contains("Lisbon is in"));
    }
}
