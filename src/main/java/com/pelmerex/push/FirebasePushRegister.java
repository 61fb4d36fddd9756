/*
 * Handles Firebase instance ID token refreshes: it reads the new token, stores it in GeoQSDK, then
 * reports it under the current connection name through updateNotificationToken. The token is
 * stored before it is reported, so the SDK keeps it even when reporting fails. Any exception in
 * onTokenRefresh itself is discarded.
 */
package com.pelmerex.push;

import android.util.Log;

import com.pelmerex.GeoQSDK;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebasePushRegister extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
    	try{
	        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
	        
	        GeoQSDK.getInstance().setNotificationToken(refreshedToken);
	        
	        Log.d("Log", "GeoQ FirebasePushRegister token refreshed");
	        
	        sendRegistrationToServer(refreshedToken);
    	}
    	catch(Exception e){
    	}
    }

    /**
     * Failures are logged with their message only and are not rethrown, so onTokenRefresh always
     * completes.
     */
    private void sendRegistrationToServer(String token) {
    	try{
    		String connectionName = GeoQSDK.getInstance().getCurrentConnectionName();
    		GeoQSDK.getInstance().updateNotificationToken(connectionName,token);

    		Log.d("Log", "GeoQ FirebasePushRegister.sendRegistrationToServer(token) done");
    		
    	}
    	catch(Exception e){
    		Log.d("Log", "GeoQ FirebasePushRegister Error: " + e.getMessage());
    		
    	}
    }
}
