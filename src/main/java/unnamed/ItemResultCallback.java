package unnamed;

public interface ItemResultCallback {
    void submit(Object obj, InteractorCallback callback);
}
