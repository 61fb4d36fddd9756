/*
 * Carries one update of a list's offline download; all three fields are public and final, so an
 * event cannot change after it is made.
 */
package unnamed;

/**
 * Event on the EventBus while a list downloads for offline use: the percentage done, whether the
 * download finished, and the list's id.
 */
public class DownloadProgress {
    public final int progress;
    public final boolean finished;
    public final String listId;

    public DownloadProgress(int progress, boolean finished, String listId) {
        this.progress = progress;
        this.finished = finished;
        this.listId = listId;
    }
}
