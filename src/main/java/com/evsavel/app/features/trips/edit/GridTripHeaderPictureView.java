/*
 * Lets the grid header picture presenter give a screen a collection of pictures or a trip's list
 * of PoiTrip items, on top of the BaseView contract.
 */
package com.evsavel.app.features.trips.edit;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;

import java.util.Collection;
import java.util.List;

public interface GridTripHeaderPictureView extends BaseView{

    void showPictures(Collection<Picture> pictures);
    void showPois(List<PoiTrip> pois);

}
