/*
 * Fetches carousel points of interest and related data from the v2 API through Retrofit. Each
 * request method builds query parameters as "key=value" strings and creates a controller through
 * RetrofitUtils.createAdapterForApiV2 with the application context. It makes one synchronous call
 * and converts any RetrofitError into an ApiException via ApiErrorFactory, using status 500 when
 * there is no HTTP response. The injected fields are null until Dagger fills them after
 * construction, so no method may run before injection. Some methods rewrite image ids into cropped
 * image URLs.
 */
package com.evsavel.app.datasources;

import android.content.Context;

import com.evsavel.app.model.apiresults.PoiCarouselExperienceContent;
import com.evsavel.app.model.apiresults.PoiCarouselResource;
import com.evsavel.app.model.apiresults.carousel.SearchResult;
import com.evsavel.app.requests.ApiDatasource;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.PoiCarouselController;
import com.evsavel.app.requests.controller.PoisController;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONArray;

import retrofit.RetrofitError;

import unnamed.ApiErrorFactory;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.utils.EnviromentInfo;
import unnamed.ImageUtils;
import unnamed.StringUtils;

public class CarouselApiDatasource extends ApiDatasource{

	@Inject
	EnviromentInfo enviromentInfo;
	
	@Inject
	@Named("ApplicationContext")
	Context context;
	
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    
	public CarouselApiDatasource(){
	}

    /**
     * Always sends min_items=20, the saved IP and the last request timestamp. only_from_trips is
     * added only when poisFromTripsFlag is true, and city_id only when StringUtils.isNotEmpty
     * accepts it.
     */
    public ArrayList<PoiCarouselResource> createCarouselPois(String city_id, String user_id,
                                                             String latitude, String longitude, boolean poisFromTripsFlag) throws ApiException {

        ArrayList<PoiCarouselResource> pois = null;
        List<String> params = new ArrayList<>();
        params.add("user_id=" + user_id);
        params.add("ip=" + enviromentInfo.getSavedIp());
        params.add("latitude=" + latitude);
        params.add("longitude=" + longitude);
        params.add("min_items=20");
        // Defaults to 0 when no request has been recorded yet.
        params.add("last_request_timestamp=" + sharedPreferenceManager.getLong("last_request_timestamp", 0l));
        if (poisFromTripsFlag) {
            params.add("only_from_trips=true");
        }
        if (StringUtils.isNotEmpty(city_id)) {
            params.add("city_id=" + city_id);
        }

        // toArray copies into the presized array, since the adapter factory takes a String array.
        String[] rest_params = new String[params.size()];
        params.toArray(rest_params);

        // Stored before the request, so the timestamp advances even if the call fails. It is
        // stored in seconds, for example 90500 ms becomes 90.
        sharedPreferenceManager.saveLong("last_request_timestamp", System.currentTimeMillis() / 1000); // saved in seconds
        try {
            PoiCarouselController controller = RetrofitUtils.createAdapterForApiV2(context, rest_params)
                    .create(PoiCarouselController.class);
            pois = controller.getCarouselPois();
            for (PoiCarouselResource poi : pois) {
                if(StringUtils.isNotEmpty(poi.getImage())){
                    // Replaces the image id with a 624x424 cropped URL. Images for which
                    // isNotEmpty is false are left as they are.
                    poi.setImage(ImageUtils.buildCroppedUrlFromId(poi.getImage(), 624, 424));
                }
            }
        } catch (RetrofitError error) {
            String message = error.getMessage();
            int statusCode;
            // When there is no HTTP response, such as a network failure, the error is reported as
            // status 500.
            statusCode = error.getResponse() == null ? 500 : error.getResponse().getStatus();
            throw ApiErrorFactory.create(statusCode, message);
        }
        return pois;
    }

    /** The id of a place's city (the place's page), for a carousel opened on that place. */
    public String getPoiCityId(String poiId) throws ApiException {
        try {
            // poi_id is the only query parameter. The result is the city id nested in the returned
            // poi.
            return RetrofitUtils.createAdapterForApiV2(context, "poi_id=" + poiId).create(PoisController.class).getPoi().city.id;
        } catch (RetrofitError error) {
            throw ApiErrorFactory.create(error.getResponse() == null ? 500 : error.getResponse().getStatus(), error.getMessage());
        }
    }

    /**
     * poi_id goes into the payload only when isNotEmpty accepts it, while user_id is always put
     * in, even if null. The map is encoded by the inherited getBase64Param and sent as a single
     * payload parameter.
     */
    public PoiCarouselExperienceContent getPoiExperienceContent2(String poiId, String userId) throws ApiException {

        HashMap<String, String> extras = new HashMap<>();
        if (StringUtils.isNotEmpty(poiId)) {
            extras.put("poi_id", poiId);
        }
        extras.put("user_id", userId);

        String[] rest_params = {"payload=" + getBase64Param(extras)};
        try{
            PoiCarouselController controller = RetrofitUtils.createAdapterForApiV2(context, rest_params)
                    .create(PoiCarouselController.class);
            return controller.getPoiExperienceContent();
        }catch (RetrofitError error){
            throw ApiErrorFactory.create(error.getResponse() == null ? 500 : error.getResponse().getStatus(),error.getMessage());
        }
    }

    public ArrayList<String> purgePois2(String userId, ArrayList<String> poids) throws ApiException{
        try{
            // The ids are serialized as a JSON array string, for example ids 12 and 34 become
            // pois=["12","34"].
            String[] rest_params = {"user_id=" + userId, "pois=" + new JSONArray(poids)};
            PoiCarouselController controller = RetrofitUtils.createAdapterForApiV2(context, rest_params)
                    .create(PoiCarouselController.class);
            return controller.purgePois();


        }catch (RetrofitError error){
            throw ApiErrorFactory.create(error.getResponse() == null ? 500 : error.getResponse().getStatus(),error.getMessage());
        }
    }

    public ArrayList<SearchResult> search2(String city_name) throws ApiException{
        try{
            HashMap<String,String> extras = new HashMap<String, String>();
            // The search text travels inside the encoded payload under the key input, not as a
            // plain query parameter.
            extras.put("input", city_name);
            String[] rest_params = {"payload=" + getBase64Param(extras)};
            PoiCarouselController controller = RetrofitUtils.createAdapterForApiV2(context, rest_params)
                    .create(PoiCarouselController.class);
            return controller.search();
    	}catch (RetrofitError error){
            throw ApiErrorFactory.create(error.getResponse() == null? 500:error.getResponse().getStatus(), error.getMessage());
        }
    }

    public ArrayList<PoiCarouselResource> getSearchedCityPois2(String city_id, String user_id) throws ApiException{
        try{
            // There is no empty check here. Java string concatenation turns a null id into the
            // text "city_id=null".
            String[] rest_params = {"city_id=" + city_id, "user_id=" + user_id};
            PoiCarouselController controller = RetrofitUtils.createAdapterForApiV2(context, rest_params)
                    .create(PoiCarouselController.class);
            ArrayList<PoiCarouselResource> pois =controller.getSearchedCityPois();
            // These results are cropped to 500x500, unlike the 624x424 used in createCarouselPois.
            resizeImages(pois);
            return pois;
        }catch (RetrofitError error){
            throw ApiErrorFactory.create(error.getResponse() == null ? 500 : error.getResponse().getStatus(),error.getMessage());
        }
    }
    private void resizeImages(ArrayList<PoiCarouselResource> pois){
        for(PoiCarouselResource poi: pois){
            // Skips both a real null and the literal text "null". The equals call on the literal
            // is null-safe, so it can come first.
            if(!"null".equals(poi.getImage()) && poi.getImage()!=null){
                poi.setImage(ImageUtils.buildCroppedUrlFromId(poi.getImage(), 500, 500));
            }
        }
    }

}
