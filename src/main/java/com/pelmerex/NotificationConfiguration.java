package com.pelmerex;

/**
* Clase en la que se encapsula la configuración de las notificaciones
*/



public class NotificationConfiguration {
    /**
     * Icono de la notificación
     */
    private int icon = 0;

    /**
     * Nombre de la aplicación de donde procede la notificación
     */
    private String appName = null;

    /**
     * Título de la notificación
     */
    private String notificationName = null;

    /**
     * Detalle de la notificación
     */
    private String notificationDetail = null;

    /**
     * With the no-argument constructor the icon is 0 and the texts are null until the chained
     * setters fill them.
     */
    public NotificationConfiguration() {}

    public NotificationConfiguration(int icon, String appName, String notificationName, String notificationDetail) {
        this.icon = icon;
        this.appName = appName;
        this.notificationName = notificationName;
        this.notificationDetail = notificationDetail;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Each setter returns this, so calls can be chained, as in new
     * NotificationConfiguration().setIcon(i).setAppName(n).
     */
    public NotificationConfiguration setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public NotificationConfiguration setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getNotificationName() {
        return notificationName;
    }

    public NotificationConfiguration setNotificationName(String notificationName) {
        this.notificationName = notificationName;
        return this;
    }

    public String getNotificationDetail() {
        return notificationDetail;
    }

    public NotificationConfiguration setNotificationDetail(String notificationDetail) {
        this.notificationDetail = notificationDetail;
        return this;
    }
}
