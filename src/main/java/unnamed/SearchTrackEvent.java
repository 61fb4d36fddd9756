package unnamed;
// SKELETON
public class SearchTrackEvent {
    public SearchTrackEvent() {}
    public void send() {}
    public SearchTrackEvent setDestinationProperties() { return this; }
    public SearchTrackEvent setHomeProperties() { return this; }
}
