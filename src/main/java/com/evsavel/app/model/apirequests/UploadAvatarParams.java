/*
 * Holds one path string, with no annotation naming its JSON key.
 */
package com.evsavel.app.model.apirequests;

public class UploadAvatarParams {

	public String avatarPath;
}
