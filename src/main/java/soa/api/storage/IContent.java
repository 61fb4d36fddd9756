package soa.api.storage;

/**
 * Integer codes for the kinds of storage content; the three values are distinct and constant, so
 * code may compare against them directly.
 */
public interface IContent {
	/**
	 * Content type of a folder, this value is 1
	 */
	public final int FOLDER_CONTENT_TYPE = 1;

	/**
	 * Content type of a file, this value is 2
	 */
	public final int FILE_CONTENT_TYPE = 2;

	/**
	 * Content type of a simple content, this value is 3
	 */
	public final int SIMPLE_CONTENT_TYPE = 3;
}
