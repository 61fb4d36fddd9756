package unnamed;

/**
 * Implemented by components that can reload their data on request.
 */
public interface Refreshable {
    void refresh();
}
