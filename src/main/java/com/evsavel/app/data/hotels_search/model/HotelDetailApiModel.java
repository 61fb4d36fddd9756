package com.evsavel.app.data.hotels_search.model;

/**
 * Gson model of a hotel's detail answer (/meta/hotels/search with a hotel id). Its reader,
 * HotelDetailMapper, is not in the build yet, so it holds no fields.
 */
public final class HotelDetailApiModel {
}
