/*
 * Keeps the given Picture collection by reference in a public, reassignable field.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.Picture;

import java.util.Collection;

public class PictureCollection {
    public Collection<Picture> pictures;

    public PictureCollection(Collection<Picture> pictures) {
        this.pictures = pictures;
    }
}
