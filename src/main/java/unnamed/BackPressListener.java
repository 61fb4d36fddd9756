/*
 * A single callback that receives the position of the touched picture.
 */
package unnamed;

/**
 * Told which picture of a picture pager was touched (by its position). The name is the one the
 * callers import; the back press itself is ImageClickListener.doBack.
 */
public interface BackPressListener {

    void onImageClick(int position);
}
