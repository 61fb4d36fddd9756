/*
 * Contract the preview presenter drives: the add methods each supply one kind of preview page, and
 * the rest refresh the preview, toggle the save button, show messages, and show connection or
 * Wi-Fi dialogs.
 */
package com.evsavel.app.features.trips.preview;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;

import java.util.Collection;
import java.util.List;

public interface TripPreviewView extends BaseView{

	void setSaveButtonEnabled(boolean enabled);
	
	void addTripCoverPage(String title, String subtitle, String date, String pictureUrl,
                          int numberDaySelected, GetUserData currentUser);

	void addCityCoverPage(String title, List<String> previousTripPhotos, Integer daysTripNum,
                          Collection<PoiMapViewModel> pois);

	void addPoiBlockPage(PreviewPoiBlock poiBlock, PreviewPoiCover poiCover);

	void refreshPreview();

	/**
	 * Takes an Android string resource id, such as the R.string values the presenter passes,
	 * rather than message text.
	 */
	void showMessage(int resourceId);

	void showConnectionProblemDialog();

	void showWiFiMessageDialog();

}
