package unnamed;
// SKELETON
public class DialogItemClickTrack {
    public DialogItemClickTrack() {}
    public void send() {}
    public DialogItemClickTrack build() { return this; }
}
