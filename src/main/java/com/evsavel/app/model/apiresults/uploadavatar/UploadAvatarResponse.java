/*
 * Plain holder with public fields and no name annotations; data nests the avatar and hashcode
 * strings.
 */
package com.evsavel.app.model.apiresults.uploadavatar;

/**
 * Body of an avatar upload answer: its status ("ok" or "error") and the stored picture.
 */
public class UploadAvatarResponse {

    public String status;

    public String code;

    public Data data;

    public static class Data {
        public String avatar;
        public String hashcode;
    }
}
