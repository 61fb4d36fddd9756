package unnamed;

/**
 * Event asking the polling service to reset started uploads and dispatch pending messages again.
 */
public class ResetUploadsEvent {
}
