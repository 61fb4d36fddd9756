package unnamed;
// SKELETON
public class CampaignTrackingProperty {
    public CampaignTrackingProperty() {}
    public void send() {}
}
