/*
 * Fills the list widget through a WidgetListView: init shows a loading state, copies the saved
 * lists into the widget data source, corrects the stored page position against the list count, and
 * then shows the list at that position with its name, picture and actions. The position lives in
 * shared preferences under the provider's key, so it outlasts a single update; the presenter only
 * reads and corrects it.
 */
package com.evsavel.app.features.widget.list;

import com.evsavel.app.base.repository.datasource.WidgetListDataSource;
import com.evsavel.app.data.services.WidgetListProvider;
import com.evsavel.app.features.profiles.new_profile.datasources.GetAllSavedListsCriteria;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.model.realm.ListTripRealmModel;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows one of the user's saved lists in the home-screen widget. The widget pages through the
 * lists with its arrows; the position is kept in the shared preferences by the provider and wraps
 * around at both ends here.
 */
public class WidgetListPresenter {

    private final SharedPreferenceManager sharedPreferenceManager;
    private final WidgetListDataSource widgetListDataSource;
    private final SavedListsRealmDatasource savedListsRealmDatasource;

    @Inject
    public WidgetListPresenter(SharedPreferenceManager sharedPreferenceManager,
                               WidgetListDataSource widgetListDataSource,
                               SavedListsRealmDatasource savedListsRealmDatasource) {
        this.sharedPreferenceManager = sharedPreferenceManager;
        this.widgetListDataSource = widgetListDataSource;
        this.savedListsRealmDatasource = savedListsRealmDatasource;
    }

    /**
     * Each path ends with updateWidget, after all other view calls of that pass.
     */
    public void init(WidgetListView view, int widgetId, boolean isMiniLayout) {
        view.showLoadingWidget();
        int count = storeSavedLists();
        // No saved lists: show the error and the logo and return before the position is read or
        // written.
        if (count == 0) {
            view.showErrorMessage();
            view.showLogo();
            view.updateWidget();
            return;
        }
        int position = (int) sharedPreferenceManager.getLong(WidgetListProvider.Companion.getWIDGET_POSITION(), 0);
        // Out-of-range positions wrap: with 3 lists, a stored -1 becomes 2 and a stored 3 becomes
        // 0, while 0 to 2 are kept. The stored long is narrowed to int first.
        if (position < 0) {
            position = count - 1;
        } else if (position >= count) {
            position = 0;
        }
        // The corrected value is written back so the next arrow press starts from a valid index.
        sharedPreferenceManager.putLong(WidgetListProvider.Companion.getWIDGET_POSITION(), position);

        // Lists are looked up by their position as a string, the same key storeSavedLists checks.
        ListTripItem list = widgetListDataSource.getFromParams(String.valueOf(position));
        // A null title or picture hashcode becomes an empty string, so splitName, the length test
        // and updateActions never see null.
        String title = list.title != null ? list.title : "";
        String hashcode = list.pictureHashcode != null ? list.pictureHashcode : "";
        String[] split = splitName(title);
        // The mini layout always gets one line; otherwise a long name goes on two lines whenever
        // splitName allows.
        if (split != null && !isMiniLayout) {
            view.showSplitNames(split[0], split[1]);
        } else {
            view.showTripName(title);
        }
        // An empty hashcode shows the logo in place of a picture.
        if (hashcode.length() > 0) {
            view.hideLogo();
            view.setImageView(hashcode);
        } else {
            view.showLogo();
        }
        // The list id goes out as an int; parseId turns a missing or non-numeric id into 0.
        view.updateActions(parseId(list.id), title, hashcode);
        view.hideLoadingWidget();
        view.updateWidget();
    }

    /**
     * Copies the saved lists into the widget's own table (the provider empties it on every
     * update) and returns how many lists the widget can show.
     */
    private int storeSavedLists() {
        // Each saved list becomes a ListTripItem carrying only its id, title and picture hashcode.
        List<ListTripRealmModel> saved = savedListsRealmDatasource.query(new GetAllSavedListsCriteria());
        for (ListTripRealmModel model : saved) {
            ListTripItem item = new ListTripItem();
            item.id = model.getId();
            item.title = model.getTitle();
            item.pictureHashcode = model.getPictureHashcode();
            // A list is saved only when nothing is found under its index in the saved results.
            if (widgetListDataSource.getFromParams(String.valueOf(saved.indexOf(model))) == null) {
                widgetListDataSource.save(item);
            }
        }
        // The count covers all saved lists, including those skipped because an item was already
        // found at their index.
        return saved.size();
    }

    /** Long names of several words go on two lines: the first word, then the rest. */
    private String[] splitName(String name) {
        int space = name.indexOf(' ');
        // Example: "Summer weekend in Lisbon" is 24 characters and has a space, so it splits into
        // "Summer" and "weekend in Lisbon"; a name of 20 characters or fewer, or one with no
        // space, gives null.
        if (name.length() <= 20 || space < 0) {
            return null;
        }
        return new String[]{name.substring(0, space), name.substring(space + 1)};
    }

    private int parseId(String id) {
        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text,
            // all of which map to 0; "42" gives 42.
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
