/*
 * Wrapper whose only field holds the response body.
 */
package com.evsavel.app.model.apiresults.uploadavatar;

/**
 * Answer of /users/upload_avatar.
 */
public class UploadAvatarResult {

    public UploadAvatarResponse response;
}
