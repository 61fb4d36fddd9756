/*
 * One trip statistic record: content text, a type, trip and message ids, and a category, with
 * named string constants for the known categories and two type values.
 */
package com.evsavel.app.model.viewmodel;

public class TripStatistic {

	public static final String CATEGORY_TOTAL_DISTANCE = "TotalDistance";

	public static final String CATEGORY_NUMBER_CITIES_VISITED = "NumberCitiesVisited";
	public static final String CATEGORY_LONGEST_TRIP = "LongestTrip";

	public static final String CATEGORY_LONG_DISTANCE_TRIP = "LongDistanceTrip";

	public static final String CATEGORY_FARTHEST_PICTURE = "FarthestPicture";

	public static final String CATEGORY_POI_FOUND = "PoiFound";
	public static final String CATEGORY_TRIP_CITY_DISTANCE = "TripCityDistance";
	public static final String CATEGORY_TRIP_DISTANCE_FROM_HOMETOWN="TripDistanceFromHometown";
	public static  final String CATEGORY_TRIP_PHOTOS_PER_CITY = "TripPhotosPerCity";
	public static  final String CATEGORY_STATIC_TRIP = "StaticTrip";
	public static  final String CATEGORY_TRIP_CITY_PHOTOS = "TripCityPhotos";
	public static  final String CATEGORY_BEST_CITY_POI = "BestCityPoi";

	public static  final String CATEGORY_START_PROCESS_TRIP = "StartProcessTrip";

	public static  final String CATEGORY_ANALYSING_TOTAL_CITIES = "AnalysingTotalCities";
	public static  final String CATEGORY_ANALYSING_TOTAL_PICTURES = "AnalysingTotalPictures";
	public static final String CATEGORY_MOST_PHOTOGRAPHED_CITY = "MostPhotographedCity";

	public static final String CATEGORY_TRIP_DISTANCE_OLYMPIC_POOLS = "OlympicPools";

	public static final String CATEGORY_NEXT_VISITED_CITY = "NextVisitedCity";

	/**
	 * Values meant for the type field; nothing in this class checks that type holds one of them.
	 */
	public static final String TYPE_MESSAGE = "message";
	public static final String TYPE_PICTURE_REF = "picture";

	public String content;

	public String type;

	public String tripId;

	public String messageId;

	/**
	 * A plain string, not checked against the CATEGORY_ constants, so any value can be stored.
	 */
	public String category;

	public TripStatistic() {}

	/**
	 * Copies the five fields one by one; they are all immutable strings, so the copy can be
	 * changed without touching the source. A null source throws NullPointerException.
	 */
	public TripStatistic(TripStatistic source) {
		this.content = source.content;
		this.type = source.type;
		this.tripId = source.tripId;
		this.messageId = source.messageId;
		this.category = source.category;
	}
}
