/*
 * Decides whether a push message belongs to this SDK and turns it into the matching full-screen
 * activity or a toast. Both isGeoQNotification overloads accept a message only when gType is
 * present and non-empty. Both launchNotification overloads read gType, gTarget, the body and the
 * media URLs, then dispatch on gType: to AndroidVideoPlayer, YoutubePlayerActivity, AndroidImage,
 * MediaPlayerActivity or AndroidWebView with the needed URLs as extras, or to a toast for text.
 * The single shared instance keeps type, target and body in fields between calls.
 */
package com.pelmerex.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import com.pelmerex.GeoQSDK;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ErrorLogger;
import unnamed.R;

public class PushChecker {
	
    /**
     * Eagerly created singleton, so the type, target and body fields are shared by every caller of
     * getInstance.
     */
    private static PushChecker instance = new PushChecker();
	private String type = null;
	private String target = null;
	private String body = null;
	
    private PushChecker() {
    }
	
    public static PushChecker getInstance() {
		return instance;
	}
    
    
	/**
	 * getString throws when gType is absent, and the catch turns that into false; for example, a
	 * message holding only gTarget is rejected.
	 */
	public boolean isGeoQNotification(JSONObject notification){
		boolean isGeoQNotification = false;
		
        try{
            String notifType = notification.getString("gType");
            if(notifType != null && !notifType.equals(""))
                isGeoQNotification = true;
        }
        catch(Exception e){

        }
		
		return isGeoQNotification;
	}
	
	/**
	 * Bundle.getString returns null instead of throwing for a missing key or a non-String value,
	 * so the null check makes the decision here.
	 */
	public boolean isGeoQNotification(Bundle b){
		boolean isGeoQNotification = false;
		
		try{			
			String notifType = b.getString("gType");
			if(notifType != null && !notifType.equals(""))
				isGeoQNotification = true;
		}
		catch(Exception e){
			
		}
		
		return isGeoQNotification;
	}

    @SuppressWarnings("deprecation")
	public void launchNotification(Context context, Map<String, String> b) {
        try{
            type = b.get("gType");
            target = b.get("gTarget");
            body = b.get("body");

            String gSourceVideo = b.get("gSourceVideo");
            String gSourceImagePortrait = b.get("gSourceImagePortrait");
            String gSourceImageLandscape = b.get("gSourceImageLandscape");
            String gSourceAudio = b.get("gSourceAudio");
            String gSource = b.get("gSource");

            // Acceptance rule: gType and gTarget both non-empty, or gType exactly text with any
            // target. For example, gType image with an empty gTarget is ignored, while gType text
            // with no gTarget reaches the toast.
            if((type != null && !type.equals("")  &&  target != null && !target.equals(""))  || (type != null && "text".equals(type))){

                try{
                    @SuppressWarnings("static-access")
                    String id = context.NOTIFICATION_SERVICE;
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(id);

                    // The notification is configured but never posted; the content is opened directly
                    @SuppressWarnings("deprecation")
                    Notification notification = new Notification(R.drawable.ic_launcher, body, System.currentTimeMillis());

                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.ledARGB = Color.GREEN;
                    notification.ledOnMS = 300;
                    notification.ledOffMS = 1000;
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.defaults |= Notification.DEFAULT_SOUND;


                    // Three video type strings share the native player, and only gSourceVideo and
                    // gTarget are forwarded to it.
                    if(type.equals("video") || type.equals("video:mov") || type.equals("video:mp4")){

                        Intent i = new Intent(context, AndroidVideoPlayer.class);
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the
                        // application context rather than from an activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        i.putExtra("gSourceVideo", gSourceVideo);
                        i.putExtra("gTarget", target);

                        context.getApplicationContext().startActivity(i);
                    }
                    else if(type.equals("video:youtube")){

                        Intent i = new Intent(context, YoutubePlayerActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        i.putExtra("gSourceVideo", gSourceVideo);
                        i.putExtra("gTarget", target);

                        // The YouTube activity gets the SDK's current connection name under the
                        // youtube-apikey extra.
                        i.putExtra("youtube-apikey", GeoQSDK.getInstance().getCurrentConnectionName());

                        context.getApplicationContext().startActivity(i);
                    }
                    else if(type.equals("image")){

                        Intent i = new Intent(context, AndroidImage.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Both orientation URLs are forwarded so the image activity can choose one
                        // itself.
                        i.putExtra("gSourceImagePortrait", gSourceImagePortrait);
                        i.putExtra("gSourceImageLandscape", gSourceImageLandscape);
                        i.putExtra("gTarget", target);

                        context.getApplicationContext().startActivity(i);
                    }
                    else if(type.equals("audio")){

                        Intent i = new Intent(context, MediaPlayerActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // These four extras are exactly the ones MediaPlayerActivity reads.
                        i.putExtra("gSourceAudio", gSourceAudio);
                        i.putExtra("gSourceImagePortrait", gSourceImagePortrait);
                        i.putExtra("gSourceImageLandscape", gSourceImageLandscape);
                        i.putExtra("gTarget", target);

                        context.getApplicationContext().startActivity(i);
                    }
                    else if(type.equals("web")){

                        Intent i = new Intent(context, AndroidWebView.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // AndroidWebView loads gSource, or redirects to gTarget when gSource is
                        // empty.
                        i.putExtra("gSource", gSource);
                        i.putExtra("gTarget", target);

                        context.getApplicationContext().startActivity(i);
                    }
                    else if(type.equals("text")){


                        // The toast is posted to the UI thread of GeoQSDK's main activity because
                        // this method can run off the UI thread, as onMessageReceived does. The
                        // runnable reads the body field when it runs, not when it is posted.
                        GeoQSDK.getInstance().getMainActivity().runOnUiThread (new Runnable () {
                            public void run () {
                                Toast.makeText(GeoQSDK.getInstance().getMainActivity(), body, Toast.LENGTH_LONG).show();
                                }
                        });
                    }
                }
                catch(Exception e){
                    // Dispatch failures are logged here. The outer catch, reached for example when
                    // b is null, discards its error without logging.
                    ErrorLogger.log(e);
                }
            }
        }
        catch(Exception e){

        }
    }

	@SuppressWarnings("deprecation")
	public void launchNotification(Context context, Bundle b) {

        try{
            type = b.getString("gType");
            target = b.getString("gTarget");

            b.getBundle("notification");

            Bundle bb = b.getBundle("notification");
            // When there is no notification bundle, body is not assigned and keeps the value from
            // the previous call on this shared instance.
            if(bb != null)
                body = bb.getString("body");

            String gSourceVideo = b.getString("gSourceVideo");
            String gSourceImagePortrait = b.getString("gSourceImagePortrait");
            String gSourceImageLandscape = b.getString("gSourceImageLandscape");
            String gSourceAudio = b.getString("gSourceAudio");
            String gSource = b.getString("gSource");

            // Same acceptance rule as the map overload.
            if((type != null && !type.equals("")  &&  target != null && !target.equals(""))  || (type != null && "text".equals(type))){

                // This block has no inner try, so any failure reaches the outer catch and is
                // discarded without logging.
                String id = context.NOTIFICATION_SERVICE;
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(id);

                // The notification is configured but never posted; the content is opened directly
                @SuppressWarnings("deprecation")
                Notification notification = new Notification(R.drawable.ic_launcher, body, System.currentTimeMillis());

                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.ledARGB = Color.GREEN;
                notification.ledOnMS = 300;
                notification.ledOffMS = 1000;
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.defaults |= Notification.DEFAULT_VIBRATE;
                notification.defaults |= Notification.DEFAULT_SOUND;


                if(type.equals("video")){

                    Intent i = new Intent(context, AndroidVideoPlayer.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    i.putExtra("gSourceVideo", gSourceVideo);
                    i.putExtra("gTarget", target);

                    context.getApplicationContext().startActivity(i);
                }
                else if(type.equals("image")){

                    Intent i = new Intent(context, AndroidImage.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    i.putExtra("gSourceImagePortrait", gSourceImagePortrait);
                    i.putExtra("gSourceImageLandscape", gSourceImageLandscape);
                    i.putExtra("gTarget", target);

                    context.getApplicationContext().startActivity(i);
                }
                else if(type.equals("audio")){

                    Intent i = new Intent(context, MediaPlayerActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    i.putExtra("gSourceAudio", gSourceAudio);
                    i.putExtra("gSourceImagePortrait", gSourceImagePortrait);
                    i.putExtra("gSourceImageLandscape", gSourceImageLandscape);
                    i.putExtra("gTarget", target);

                    context.getApplicationContext().startActivity(i);
                }
                else if(type.equals("web")){

                    Intent i = new Intent(context, AndroidWebView.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    i.putExtra("gSource", gSource);
                    i.putExtra("gTarget", target);

                    context.getApplicationContext().startActivity(i);
                }
                else if(type.equals("text")){


                    // As in the map overload, the runnable reads the shared body field when it
                    // runs on the main activity's UI thread.
                    GeoQSDK.getInstance().getMainActivity().runOnUiThread (new Runnable () {
                        public void run () {
                            Toast.makeText(GeoQSDK.getInstance().getMainActivity(), body, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }
        catch(Exception e){

        }
    }
}
