package com.evsavel.app.base.repository.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;
import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.model.ConfigurationDataContent;
import com.evsavel.app.model.PicturesMetadataContent;
import com.evsavel.app.model.PoiClusterContent;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListPoiExperienceItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.model.viewmodel.TripStatistic;
import com.evsavel.app.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each SQLite store of the app, on the database that BaseDatabaseSqlite creates from
 * EagleDbHelper.databaseSources: what one of its datasources writes, it reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SqliteStoresTest {

    /** A tracking event, as EventDatasource counts them by class. */
    static class OpenedTrack implements TrackingEvent {
    }

    private Context context;
    private EagleDbHelper dbHelper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        dbHelper = new EagleDbHelper();
        dbHelper.mEagleDatabase = new BaseDatabaseSqlite(context);
    }

    @After
    public void tearDown() {
        dbHelper.mEagleDatabase.close();
    }

    /** Sets the fields that the object graph injects into a datasource. */
    private <T> T injected(T datasource) throws Exception {
        for (Class<?> c = datasource.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true);
                if (field.getType() == EagleDbHelper.class) {
                    field.set(datasource, dbHelper);
                } else if (field.getType() == Context.class) {
                    field.set(datasource, context);
                } else if (field.getType() == SharedPreferenceManager.class) {
                    field.set(datasource, new SharedPreferenceManager(context));
                }
            }
        }
        return datasource;
    }

    @Test
    public void configurationValueIsReadBackByKey() throws Exception {
        ConfigurationDataSource datasource = injected(new ConfigurationDataSource());
        ConfigurationDataContent content = new ConfigurationDataContent();
        content.key = "lang";
        content.value = "es";
        datasource.save(content);

        // findByKey takes the key as an SQL literal
        assertEquals("es", datasource.getFromParams(new String[]{"'lang'"}).value);
    }

    @Test
    public void eventOccurrencesAreCounted() throws Exception {
        EventDatasource datasource = injected(new EventDatasource());
        datasource.recordEvent(OpenedTrack.class);
        datasource.recordEvent(OpenedTrack.class);

        assertEquals(2, datasource.findEvent(OpenedTrack.class).getOccurrence());
    }

    @Test
    public void poiClusterIsReadBackById() throws Exception {
        PoiClusterDataSource datasource = injected(new PoiClusterDataSource());
        PoiClusterContent cluster = new PoiClusterContent();
        cluster.poiClusterId = 7;
        cluster.poiId = 42;
        cluster.poiName = "Alhambra";
        cluster.initDate = 1000L;
        cluster.finishDate = 2000L;
        datasource.save(cluster);

        PoiClusterContent read = datasource.findById("7");
        assertEquals("Alhambra", read.poiName);
        assertEquals(42, read.poiId);
    }

    @Test
    public void galleryPictureIsReadBackByGalleryIdAndPath() throws Exception {
        GalleryPicturesDataSource datasource = injected(new GalleryPicturesDataSource());
        PicturesMetadataContent picture = new PicturesMetadataContent();
        picture.id = 5;
        picture.path = "/dcim/5.jpg";
        datasource.insertOrUpdatePictures(new ArrayList<>(Collections.singletonList(picture)));

        assertEquals("/dcim/5.jpg", datasource.getPathByGalleryId(5));
        assertEquals(5, datasource.getGalleryIdByPath("/dcim/5.jpg"));
        assertEquals(1, datasource.countUnsentMetadata());
    }

    @Test
    public void pictureMetadataIsReadBackByPath() throws Exception {
        PicturesMetadataDataSource datasource = injected(new PicturesMetadataDataSource());
        PicturesMetadataContent metadata = new PicturesMetadataContent();
        metadata.path = "/dcim/1.jpg";
        metadata.software = "camera";
        metadata.originalDate = "2017:01:01";
        datasource.save(metadata);

        assertEquals("camera", datasource.loadMetadata("/dcim/1.jpg").software);
    }

    @Test
    public void pollingMessageIsReadBackById() throws Exception {
        PollingMessageDataSource datasource = injected(new PollingMessageDataSource());
        Message message = new Message();
        message.id = "m1";
        message.type = "delete_image";
        message.json = "{\"id\":\"p1\"}";
        message.tripId = "t1";
        datasource.save(message);

        Message read = datasource.findById("m1");
        assertEquals("t1", read.tripId);
        assertEquals("delete_image", read.type);
    }

    @Test
    public void newTripIsReadBackWithItsStatistics() throws Exception {
        TripsDataSource datasource = injected(new TripsDataSource());
        TripStatistic stat = new TripStatistic();
        stat.tripId = "t1";
        stat.messageId = "m1";
        stat.type = "distance";
        stat.content = "120";
        datasource.saveNewTrip("t1", Collections.singletonList(stat), 1000L, 2000L);

        AlbumTripItem trip = datasource.getTripItem("t1");
        assertEquals("t1", trip.id);
        assertEquals(AlbumTripItem.TripState.PROCESSING, trip.tripState);
        assertEquals("120", trip.statistics.get(0).content);
        assertEquals(1, datasource.countUnpublishedTrips());
    }

    @Test
    public void offlineListIsReadBackWithItsPoisAndExperiences() throws Exception {
        ListsDataSource datasource = injected(new ListsDataSource());
        ListTripItem list = new ListTripItem();
        list.id = "l1";
        list.title = "Granada";
        datasource.save(list);
        ListGenericItem poi = new ListGenericItem();
        poi.id = "p1";
        poi.listId = "l1";
        poi.title = "Alhambra";
        datasource.savePoi(poi);
        ListPoiExperienceItem experience = new ListPoiExperienceItem();
        experience.id = "e1";
        experience.poiId = "p1";
        experience.text = "Go early";
        datasource.saveExperience(experience);

        ListTripItem read = datasource.loadTripWithPois("l1");
        assertEquals("Granada", read.title);
        assertEquals("Alhambra", read.pois.get(0).title);
        // an experience without a title shows its text
        assertEquals("Go early", read.pois.get(0).experiences.get(0).title);
    }

    @Test
    public void notificationsAreReadBackAndDeletedByTrip() throws Exception {
        NotificationsDataSource datasource = injected(new NotificationsDataSource());
        NotificationModel tripNotification = new NotificationModel();
        tripNotification.trigger_date_notification = 2000L;
        tripNotification.tripId = "t1";
        tripNotification.message = "Your trip is ready";
        NotificationModel other = new NotificationModel();
        other.trigger_date_notification = 1000L;
        other.tripId = "t2";
        datasource.save(tripNotification);
        datasource.save(other);

        assertEquals("Your trip is ready", datasource.getAll().get(1).message);
        datasource.deleteAllTripsNotification("t1");
        List<NotificationModel> left = datasource.getAll();
        assertEquals(1, left.size());
        assertEquals("t2", left.get(0).tripId);
    }

    @Test
    public void searchHistoryIsReadBackNewestFirst() throws Exception {
        SearcherDataSource datasource = injected(new SearcherDataSource());
        datasource.save(element("city", "1", "Granada", 1000L));
        datasource.save(element("poi", "2", "Alhambra", 3000L));
        datasource.save(element("city", "1", "Granada", 5000L));

        ArrayList<SearcherElement> history = datasource.getSearcherElements();
        assertEquals(2, history.size());
        assertEquals("Granada", history.get(0).title);
        assertTrue(history.get(0).isHistory);
    }

    private static SearcherElement element(String type, String id, String title, long date) {
        SearcherElement element = new SearcherElement();
        element.elementType = type;
        element.elementId = id;
        element.title = title;
        element.date = date;
        return element;
    }

    @Test
    public void widgetListsAreReadBackInOrderAndCleared() throws Exception {
        WidgetListDataSource datasource = injected(new WidgetListDataSource());
        for (String id : new String[]{"l1", "l2"}) {
            ListTripItem list = new ListTripItem();
            list.id = id;
            list.title = "List " + id;
            datasource.save(list);
        }

        assertEquals("List l2", datasource.getFromParams("1").title);
        datasource.clear();
        assertNull(datasource.getFromParams("0"));
    }
}
