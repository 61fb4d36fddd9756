/*
 * Groups one comment with its user and its pictures; each part starts as an empty instance, so a
 * freshly built object has no null parts.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FullComment {
	
	@SerializedName("Comment")
	public CommentModel COMMENT = new CommentModel();
	
	@SerializedName("User")
	public UserModel USER = new UserModel();
	
	@SerializedName("Pictures")
	public List<Picture> PICTURES = new ArrayList<Picture>();
	
}
