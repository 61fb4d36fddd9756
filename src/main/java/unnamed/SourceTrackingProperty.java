package unnamed;
// SKELETON
public class SourceTrackingProperty {
    public SourceTrackingProperty() {}
    public void send() {}
}
