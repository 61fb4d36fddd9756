package unnamed;
// SKELETON
public class RatingInitTrack {
    public RatingInitTrack() {}
    public void send() {}
    public RatingInitTrack setInitBy() { return this; }
}
