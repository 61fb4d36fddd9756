/*
 * Holds one comment on a picture together with the commenter's id, name and avatar, all set by the
 * constructor.
 */
package com.evsavel.app.model;

public class PictureComment {
	
	public String comment;
	public String userId;
	public String userName;
	public String userAvatar;
	
	
	public PictureComment(String comment, String userId, String userName, String userAvatar){
		this.comment = comment;
		this.userId = userId;
		this.userName = userName;
		this.userAvatar = userAvatar;
	}
}
