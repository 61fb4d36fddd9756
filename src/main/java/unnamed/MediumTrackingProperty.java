package unnamed;
// SKELETON
public class MediumTrackingProperty {
    public MediumTrackingProperty() {}
    public void send() {}
}
