package unnamed;
// SKELETON
public class DialogCloseTrack {
    public DialogCloseTrack() {}
    public void send() {}
    public DialogCloseTrack build() { return this; }
}
