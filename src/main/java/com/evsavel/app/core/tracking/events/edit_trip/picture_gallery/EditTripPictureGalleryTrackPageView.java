package com.evsavel.app.core.tracking.events.edit_trip.picture_gallery;
// SKELETON
public class EditTripPictureGalleryTrackPageView {
    public EditTripPictureGalleryTrackPageView() {}
    public void send() {}
}
