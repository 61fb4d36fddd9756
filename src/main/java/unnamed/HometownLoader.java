package unnamed;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import com.evsavel.app.model.Hometown;

public interface HometownLoader {
    /**
     * Delivers the hometown suggestions for input through the listener.
     */
    public void loadHometowns(String input, CollectionDataListener<Hometown> listener);
}
