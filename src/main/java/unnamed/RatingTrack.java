package unnamed;
// SKELETON
public class RatingTrack {
    public RatingTrack() {}
    public void send() {}
    public RatingTrack setRated() { return this; }
}
