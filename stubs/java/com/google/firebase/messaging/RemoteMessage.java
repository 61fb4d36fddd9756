// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, not served).
// A push message: its data pairs and, when it has one, its notification part.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String sound;

        public Notification(String title, String body, String sound) {
            this.title = title;
            this.body = body;
            this.sound = sound;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getSound() {
            return sound;
        }
    }

    public static class Builder {
        private final Map<String, String> data = new HashMap<String, String>();
        private Notification notification;

        /**
         * The recipient is ignored, where the real builder keeps it as the message's destination.
         */
        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> values) {
            data.clear();
            data.putAll(values);
            return this;
        }

        /**
         * setNotification exists only in this stub; the real builder cannot attach a notification.
         */
        public Builder setNotification(String title, String body, String sound) {
            notification = new Notification(title, body, sound);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<String, String>(data), notification);
        }
    }
}
