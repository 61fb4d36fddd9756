/*
 * Describes a gamification mission: identity, name, picture, type, last progress time, pois left
 * to the next milestone, pois per level, current level and extra info. All state is set once
 * through the constructor and read through getters, with no setters.
 */
package com.evsavel.app.model;

public class GamificationMission {

    /**
     * Named mission type values; the class itself stores missionType as given and does not check
     * it against these.
     */
    public static final String CITY = "city";
    public static final String DISCOVER = "discover";


    private String missionId;
    private String missionName;
    private String missionPicture;
    private String missionType;
    private long lastProgressUpdate;
    /**
     * These initial values are replaced by the constructor, which assigns every field.
     */
    private int poisToNextMillestone = 5;
    private int totalLevelPois = 5;
    private int currentMissionLevel = 0;
    private String missionInfo;


    /**
     * poisToNextLevel is stored as poisToNextMillestone and totalLevelsPOIs as totalLevelPois; all
     * arguments are stored without checks.
     */
    public GamificationMission(String missionId,
                               String missionName,
                               String missionPicture,
                               String missionType,
                               long lastProgressUpdate,
                               int poisToNextLevel,
                               int totalLevelsPOIs,
                               int currentMissionLevel,
                               String missionInfo) {

        this.missionId = missionId;
        this.missionName = missionName;
        this.missionPicture = missionPicture;
        this.missionType = missionType;
        this.lastProgressUpdate = lastProgressUpdate;
        this.poisToNextMillestone = poisToNextLevel;
        this.totalLevelPois = totalLevelsPOIs;
        this.currentMissionLevel = currentMissionLevel;
        this.missionInfo = missionInfo;

    }

    public String getMissionId() {
        return missionId;
    }

    public String getMissionName() {
        return missionName;
    }

    public String getMissionPicture() {
        return missionPicture;
    }

    public String getMissionType() {
        return missionType;
    }

    /**
     * Returns the long passed in at construction, unchanged.
     */
    public long getLastProgressUpdate() {
        return lastProgressUpdate;
    }

    public int getPoisToNextMillestone() {
        return poisToNextMillestone;
    }

    public int getTotalLevelPois() {
        return totalLevelPois;
    }

    public int getCurrentMissionLevel() {
        return currentMissionLevel;
    }

    public String getMissionInfo() {
        return missionInfo;
    }

}
