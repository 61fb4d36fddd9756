package unnamed;
// SKELETON
public class DialogShowTrack {
    public DialogShowTrack() {}
    public void send() {}
    public DialogShowTrack build() { return this; }
}
