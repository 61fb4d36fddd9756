/*
 * Gson model of a gamification feature flag with two missions, city_mission and discover_mission,
 * that share one MissionInfo shape. Each mission carries its texts, two groups of progress
 * messages and a list of levels.
 */
package com.evsavel.app.model.apiresults.feature_flags;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GamificationFeatureFlagModel {


	public class LevelInfo {

		/**
		 * Boxed Integer, so a level without this key keeps null rather than 0.
		 */
		@SerializedName("pois_to_milestone")
		public Integer poisToMilestone;

	}

	public class Message {

		@SerializedName("messages")
		public List<String> messages;

	}

	public class MissionInfo {

		@SerializedName("description")
		public String description;

		@SerializedName("description_detail")
		public String descriptionDetail;

		@SerializedName("success_text")
		public String successText;

		@SerializedName("first_poi_success_text")
		public String firstPoiSuccessText;

		/**
		 * Each Message holds its own list of strings, so progress texts arrive as a list of string
		 * lists.
		 */
		@SerializedName(value = "advanced_progress_messages")
		public List<Message> advancedProgressMessages;

		@SerializedName("progress_messages")
		public List<Message> progressMessages;

		@SerializedName("levels")
		public List<LevelInfo> levels;

	}

	@SerializedName(value = "city_mission")
	public MissionInfo cityMission;

	@SerializedName(value = "discover_mission")
	public MissionInfo discoverMission;

}
