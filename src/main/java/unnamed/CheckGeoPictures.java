package unnamed;

import com.evsavel.app.base.interactors.Interactor;

/**
 * Looks through the gallery for pictures that carry a location, on the executor.
 */
public interface CheckGeoPictures extends Interactor {

    void execute(ResultCallback<Boolean> callback);
}
