package unnamed;

public interface DataLoader {
	void loadData(String query, InteractorCallback callback);
}
