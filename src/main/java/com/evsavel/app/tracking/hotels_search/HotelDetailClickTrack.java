package com.evsavel.app.tracking.hotels_search;
// SKELETON
public class HotelDetailClickTrack {
    public HotelDetailClickTrack() {}
    public void send() {}
    public HotelDetailClickTrack track() { return this; }
}
