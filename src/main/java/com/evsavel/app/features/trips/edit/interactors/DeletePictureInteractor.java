package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;

import java.util.ArrayList;

public interface AlbumPicturesAdder {

	/**
	 * The flag holds uploads back until WiFi is available.
	 */
	void addPictures(ArrayList<Picture> images, AlbumTripItem albumTripItem,
					 UploadCallback callback, boolean uploadInWifiOnly);
}
