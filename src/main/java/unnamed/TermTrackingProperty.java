package unnamed;
// SKELETON
public class TermTrackingProperty {
    public TermTrackingProperty() {}
    public void send() {}
}
