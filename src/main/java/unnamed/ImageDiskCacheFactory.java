package unnamed;

import android.content.Context;

import java.io.File;

public final class ImageDiskCacheFactory extends DiskCacheFactory {

	/**
	 * Use {@link #ImageDiskCacheFactory(android.content.Context, String, int)}
	 * with "image_manager_disk_cache" as the name and 262,144,000 (250MB) as the size
	 */
	public ImageDiskCacheFactory(Context context) {
		// 262144000 bytes is 250 * 1024 * 1024, that is 250MB.
		this(context, "image_manager_disk_cache", 262144000);
	}

	/**
	 * @param context
	 *            The initial Context for this factory.
	 * @param diskCacheName
	 *            The name of the desired cache directory.
	 * @param diskCacheSize
	 *            The desired size of the disk cache in bytes.
	 */
	public ImageDiskCacheFactory(final Context context, final String diskCacheName,
			int diskCacheSize) {
		super(new CacheDirectoryGetter() {
			@Override
			public File getCacheDirectory() {
				// The directory is resolved on every call, not when the factory is built.
				final File cacheDirectory = context.getCacheDir();
				if (cacheDirectory == null) {
					// Null is passed on when the context has no cache directory.
					return null;
				}
				// A null name makes the cache use the cache directory itself.
				if (diskCacheName != null) {
					return new File(cacheDirectory, diskCacheName);
				}
				return cacheDirectory;
			}
		}, diskCacheSize);
	}
}
