/*
 * Model loader type that yields a ParcelFileDescriptor for models of type T.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public interface FileDescriptorModelLoader<T> extends ModelLoader<T, ParcelFileDescriptor> {
}
