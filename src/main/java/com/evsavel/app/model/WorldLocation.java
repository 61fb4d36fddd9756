/*
 * Holds six location values (city, zone, country and sky zone ids, plus city and country names),
 * each wrapped in a DistanceFormatter. It moves them between JSON and Android Parcels. For JSON,
 * serializeWorldLocation and deserializeWorldLocation each register the nested Serializer or
 * Deserializer on a new Gson, and both adapters use the same six keys, so the output of one parses
 * with the other. For Parcels, writeToParcel and the Parcel constructor handle the six fields with
 * writeSerializable and readSerializable in one fixed order.
 */
package com.evsavel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import unnamed.DistanceFormatter;

public class WorldLocation implements Parcelable{

	/**
	 * Every field starts as DistanceFormatter.empty(), so the no-arg constructor gives a location
	 * with all six values absent rather than null fields.
	 */
	DistanceFormatter<String> cityId = DistanceFormatter.empty();
	DistanceFormatter<String> cityName = DistanceFormatter.empty();
	
	DistanceFormatter<String> zoneId = DistanceFormatter.empty();
	
	DistanceFormatter<String> countryName = DistanceFormatter.empty();
	DistanceFormatter<String> countryId = DistanceFormatter.empty();
	DistanceFormatter<String> skyZoneId = DistanceFormatter.empty();

	public WorldLocation() {

	}
	
    protected WorldLocation(Parcel in) {
        // Reads must follow writeToParcel's order exactly: cityId, cityName, zoneId, countryName,
        // countryId, skyZoneId. All six casts are to the same type, so swapping two lines would
        // put values in the wrong fields with no error.
        cityId = (DistanceFormatter<String>) in.readSerializable();
        cityName = (DistanceFormatter<String>) in.readSerializable();
        zoneId = (DistanceFormatter<String>) in.readSerializable();
        countryName = (DistanceFormatter<String>) in.readSerializable();
        countryId = (DistanceFormatter<String>) in.readSerializable();
        skyZoneId = (DistanceFormatter<String>) in.readSerializable();
	}
	
	/**
	 * Zero marks an unset id, so city 0 gives an absent cityId and city 42 gives "42". Each
	 * Integer is unboxed, so a null id throws NullPointerException, while a null name just gives
	 * an absent name.
	 */
	public WorldLocation(Integer city, Integer zone, Integer country, Integer skyzone, String city_name, String country_name) {

		// Each ternary tests its own id value, on this line and on each of the id lines below.
		this.cityId = DistanceFormatter.ofNullable(city.intValue() == 0 ? null : city.toString());
		this.cityName = DistanceFormatter.ofNullable(city_name);
		this.countryName = DistanceFormatter.ofNullable(country_name);
		this.zoneId = DistanceFormatter.ofNullable(zone.intValue() == 0 ? null : zone.toString());
		this.countryId = DistanceFormatter.ofNullable(country.intValue() == 0 ? null : country.toString());
		this.skyZoneId = DistanceFormatter.ofNullable(skyzone.intValue() == 0 ? null : skyzone.toString());
		
		
	}
	
	/**
	 * Keeps each string as given, with no zero check: "0" stays a present id, unlike in the
	 * Integer constructor, and null gives absent.
	 */
	public WorldLocation(String city_id, String zone_id, String country_id, String skyZone_id, String city_name, String country_name) {
		cityId = DistanceFormatter.ofNullable(city_id);
		zoneId = DistanceFormatter.ofNullable(zone_id);
		countryId = DistanceFormatter.ofNullable(country_id);
		skyZoneId = DistanceFormatter.ofNullable(skyZone_id);
		
		cityName = DistanceFormatter.ofNullable(city_name);
		countryName = DistanceFormatter.ofNullable(country_name);
	}
	
	public static class Deserializer implements JsonDeserializer<WorldLocation> {

		/**
		 * If a key is missing, get() returns null and the chained call throws
		 * NullPointerException, so every key must be there. A JSON null value gives an absent
		 * field.
		 */
		@Override
		public WorldLocation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
			return new WorldLocation(getString(json, "city_id"), getString(json, "zone_id"),
					getString(json, "country_id"), getString(json, "skyzone_id"),
					getString(json, "city_name"), getString(json, "country_name"));
		}

		/**
		 * getAsJsonObject throws IllegalStateException when the element is not a JSON object.
		 * getAsString also accepts a JSON number, so "city_id": 7 gives "7".
		 */
		private static String getString(JsonElement json, String key) {
			JsonElement value = json.getAsJsonObject().get(key);
			return value.isJsonNull() ? null : value.getAsString();
		}

	}

	/**
	 * Key names, including the lower-case skyzone_id, must match those Deserializer reads. The key
	 * order differs from the field order, but keys are matched by name.
	 */
	public static class Serializer implements JsonSerializer<WorldLocation> {
    	
		@Override
	    public JsonElement serialize(WorldLocation src, Type typeOfSrc, JsonSerializationContext context) {
        	JsonObject job = new JsonObject();
        	// An absent value is written as JSON null, which Deserializer reads back as absent.
        	job.addProperty("city_id", src.getCityId().orNull());
        	job.addProperty("zone_id", src.getZoneId().orNull());
        	job.addProperty("country_id", src.getCountryId().orNull());
        	job.addProperty("skyzone_id", src.getSkyZoneId().orNull());
        	job.addProperty("country_name", src.getCountryName().orNull());
        	job.addProperty("city_name", src.getCityName().orNull());
            return job;
	    }
	}

	/**
	 * A new Gson instance is built on every call. Nulls are kept, so every key is written. Pretty
	 * printing only affects the output layout, not the parsed content.
	 */
	public static String serializeWorldLocation(WorldLocation worldLocation) {

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(WorldLocation.class, new WorldLocation.Serializer());
		// Without serializeNulls, absent fields would be left out, and passing that output to
		// deserializeWorldLocation would hit Deserializer's missing-key failure.
		Gson gson = gsonBuilder.serializeNulls().setPrettyPrinting().create();
		
		// The anonymous TypeToken subclass captures WorldLocation's type, which for this
		// non-generic class equals WorldLocation.class.
		Type aType = new TypeToken<WorldLocation>() {
		}.getType();
		return gson.toJson(worldLocation, aType);
	}
	
	/**
	 * Parses only through Deserializer, so the input must be a JSON object holding all six keys.
	 * Gson returns null for a null string.
	 */
	public static WorldLocation deserializeWorldLocation(String worldLoction) {

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(WorldLocation.class, new WorldLocation.Deserializer());
		Gson gson = gsonBuilder.create();
		
		Type aType = new TypeToken<WorldLocation>() {
		}.getType();
		
		return gson.fromJson(worldLoction, aType);
	}
	
	/**
	 * Getters return the held wrapper objects themselves.
	 */
	public DistanceFormatter<String> getCityId() {
		return cityId;
	}

	public DistanceFormatter<String> getCountryId() {
		return countryId;
	}

	public DistanceFormatter<String> getZoneId() {
		return zoneId;
	}

	public DistanceFormatter<String> getSkyZoneId() {
		return skyZoneId;
	}
	
	public DistanceFormatter<String> getCountryName() {
		return countryName;
	}
	
	public DistanceFormatter<String> getCityName() {
		return cityName;
	}

	/**
	 * 0 tells Android that the Parcel content holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeSerializable takes a Serializable, so each field's type must be one. This order
		// defines the layout the Parcel constructor reads back.
		dest.writeSerializable(cityId);
        dest.writeSerializable(cityName);
        dest.writeSerializable(zoneId);
        dest.writeSerializable(countryName);
        dest.writeSerializable(countryId);
        dest.writeSerializable(skyZoneId);
	}

	/**
	 * Android rebuilds instances through this field, and createFromParcel hands the Parcel to the
	 * protected constructor.
	 */
	public static final Creator<WorldLocation> CREATOR = new Creator<WorldLocation>() {
        @Override
        public WorldLocation createFromParcel(Parcel in) {
            return new WorldLocation(in);
        }

        @Override
        public WorldLocation[] newArray(int size) {
            return new WorldLocation[size];
        }
    };
}
