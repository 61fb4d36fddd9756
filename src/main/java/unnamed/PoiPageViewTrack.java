package unnamed;
// SKELETON
public class PoiPageViewTrack {
    public PoiPageViewTrack() {}
    public void send() {}
}
