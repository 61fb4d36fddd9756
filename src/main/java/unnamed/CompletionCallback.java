/*
 * Single-method callback signalling that an operation finished, with no result.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete();
}
