/*
 * Receives Firebase Cloud Messaging messages and forwards those whose data carries a non-empty
 * gType to PushChecker. It collects the body, title and sound from the notification payload, plus
 * the g-prefixed data fields, into a new map that leaves out absent keys. It then passes that map
 * and the application context to PushChecker.launchNotification, which opens the matching activity
 * or toast. Any exception along the way goes to ErrorLogger and the message is dropped.
 */
package com.pelmerex.push;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ErrorLogger;

public class FirebasePushNotification extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages with an empty data map are ignored entirely, because the gType check reads only
        // the data fields.
        if (remoteMessage.getData().size() > 0) {
        	try{
                Map<String, String> params = remoteMessage.getData();
                // The string map is wrapped in a JSONObject for PushChecker's JSON overload; a
                // missing gType makes getString throw inside that method, which then answers
                // false.
                JSONObject json = new JSONObject(params);
                if(PushChecker.getInstance().isGeoQNotification(json)){
                    RemoteMessage.Notification notificationObj = remoteMessage.getNotification();

                    String body = null;
                    String title = null;
                    String sound = null;
                    // Data-only messages carry no notification payload
                    if(notificationObj != null){
                        body = notificationObj.getBody();
                        title = notificationObj.getTitle();
                        sound = notificationObj.getSound();
                    }

                    String gType = remoteMessage.getData().get("gType");
                    String gSourceVideo = remoteMessage.getData().get("gSourceVideo");
                    String gSourceImagePortrait = remoteMessage.getData().get("gSourceImagePortrait");
                    String gSourceImageLandscape = remoteMessage.getData().get("gSourceImageLandscape");
                    String gSourceAudio = remoteMessage.getData().get("gSourceAudio");
                    String gSource = remoteMessage.getData().get("gSource");
                    String gTarget = remoteMessage.getData().get("gTarget");


                    // gBody from the data map is used only when the notification payload supplies
                    // no body, so a payload body always wins.
                    if(body == null)
                        body = remoteMessage.getData().get("gBody");

                    // Only non-null values are copied, so a get on an absent field in
                    // launchNotification returns null because the key is missing, not because it
                    // was stored as null.
                    Map<String, String> newBundle = new HashMap<String, String>();
                    if(body != null){
                        newBundle.put("body", body);
                    }
                    if(title != null){
                        newBundle.put("title", title);
                    }
                    if(sound != null){
                        newBundle.put("sound", sound);
                    }
                    if(gType != null){
                        newBundle.put("gType", gType);
                    }
                    if(gSourceVideo != null){
                        newBundle.put("gSourceVideo", gSourceVideo);
                    }
                    if(gSourceImagePortrait != null){
                        newBundle.put("gSourceImagePortrait", gSourceImagePortrait);
                    }
                    if(gSourceImageLandscape != null){
                        newBundle.put("gSourceImageLandscape", gSourceImageLandscape);
                    }
                    if(gSourceAudio != null){
                        newBundle.put("gSourceAudio", gSourceAudio);
                    }
                    if(gSource != null){
                        newBundle.put("gSource", gSource);
                    }
                    if(gTarget != null){
                        newBundle.put("gTarget", gTarget);
                    }

                    if(PushChecker.getInstance().isGeoQNotification(json)) {
						// The application context is passed because the activities started
						// downstream are launched from outside any activity, with
						// FLAG_ACTIVITY_NEW_TASK.
						PushChecker.getInstance().launchNotification(getApplicationContext(), newBundle);
					}
                }
            }
            catch(Exception e){
        		// The message is not retried after a failure; it is only logged.
        		ErrorLogger.log(e);
        	}
        }



    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendNotification(String messageBody) {
        
    }
}
