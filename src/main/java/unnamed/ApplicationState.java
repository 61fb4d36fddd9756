/*
 * Has no fields or behaviour; its only constructor takes no arguments.
 */
package unnamed;

/**
 * The application's state, one for the whole graph.
 */
public class ApplicationState {

    public ApplicationState() {
    }
}
