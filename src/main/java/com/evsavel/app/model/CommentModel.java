/*
 * Only the id is mapped; it stays 0 when the answer has no id key.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a comment's own record; its id is read back after a place is published.
 */
public class CommentModel {

	@SerializedName("id") public int ID = 0;

}
