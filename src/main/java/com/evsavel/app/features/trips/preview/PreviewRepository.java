/*
 * Returns a trip preview for a trip id, preferring a locally stored copy to the network.
 * getPreview reads from PreviewDatasource when a copy exists, and otherwise downloads through
 * ApiRequestsV2 only if the device is connected, storing what it gets. fetchPreview always
 * downloads and stores, which refreshes the stored copy. invalidateCache deletes the stored copy
 * so the next getPreview goes to the network. The context used here comes from BaseRepository and
 * is filled by member injection.
 */
package com.evsavel.app.features.trips.preview;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.PreviewDatasource;
import com.evsavel.app.model.apiresults.PreviewResult;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.AppLog;
import unnamed.DistanceFormatter;
import com.evsavel.app.utils.NetworkUtils;
import unnamed.RequestException;
import unnamed.TripPermissionException;

public class PreviewRepository extends BaseRepository {

    @Inject
    PreviewDatasource previewDatasource;

    @Inject
    public PreviewRepository(){}

    public PreviewResult getPreview(String idTrip,
                                    DistanceFormatter<String> distanceFormatter,
                                    DistanceFormatter<String> smallDistanceFormatter)
            throws TripPermissionException, RequestException {
        PreviewResult result = null;
        // A stored copy wins even when online, so an outdated preview is returned until
        // invalidateCache or fetchPreview replaces it.
        if (previewDatasource.hasPreview(idTrip)) {
            result = previewDatasource.loadPreview(idTrip);
        } else if (NetworkUtils.isConnected(context)) {
            try {
                result = ApiRequestsV2.getPreviewTrip(context, idTrip, distanceFormatter, smallDistanceFormatter);
                // The preview is saved only after a download succeeds; if the request throws,
                // nothing is written.
                previewDatasource.savePreview(result);
            } catch (TripPermissionException e) {
                throw e;
            } catch (ApiException e) {
                // Other API failures reach callers as RequestException, while permission failures
                // keep their own type.
                throw new RequestException(e);
            }
        }
        // Null when there is no stored copy and the device is offline.
        return result;
    }

    public PreviewResult fetchPreview(String idTrip,
                                      DistanceFormatter<String> distanceFormatter,
                                      DistanceFormatter<String> smallDistanceFormatter)
            throws RequestException, TripPermissionException {
        PreviewResult result = null;
        try {
            // No cache check or connectivity check here, so an offline call fails through the API
            // request.
            result = ApiRequestsV2.getPreviewTrip(context, idTrip, distanceFormatter, smallDistanceFormatter);
            previewDatasource.savePreview(result);
        } catch (TripPermissionException e) {
            throw e;
        } catch (ApiException e) {
            throw new RequestException(e);
        }
        return result;
    }

    public boolean invalidateCache(String idTrip) {
        AppLog.logError("invalidando cache preview para viaje " + idTrip);
        return previewDatasource.removePreview(idTrip);
    }
}
