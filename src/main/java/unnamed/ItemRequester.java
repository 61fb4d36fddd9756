package unnamed;

public interface ItemRequester {
    /**
     * Loads items matching input and reports them through a SetHometownCallback.
     */
    public void loadItems(String input, SetHometownCallback callback);
}
