/*
 * Maps a request name and its parameters to one file under the app's cache directory, reports
 * whether that file holds anything, and reads it back as UTF-8 text. clear deletes the files of
 * any name folder. The path is fixed in the constructor, and nothing here writes the file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * A response kept on disk: one file per request name and parameters, under the app's cache
 * directory (cache/&lt;name&gt;/&lt;hash of params&gt;). The repositories read it when there is no
 * connection and clear a name's entries when its data changes on the server.
 */
public class DiskCache {

    private final File directory;
    private final File file;

    public DiskCache(Context context, String name, String params) {
        this.directory = new File(context.getCacheDir(), name);
        // String.valueOf turns null params into the text "null", so they share a file with params
        // "null". Params with equal hash codes also share one file; params "a" hash to 97, giving
        // the file name "61".
        this.file = new File(directory, Integer.toHexString(String.valueOf(params).hashCode()));
    }

    /** True when something was stored for this request. */
    public Boolean hasData() {
        // An empty file counts as nothing stored.
        return file.isFile() && file.length() > 0;
    }

    /** The stored text, or null when nothing could be read. */
    public String readData() {
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            int read = 0;
            // One read may return fewer bytes than asked, so this loops until the buffer is full
            // or the stream ends. A file that shrank meanwhile decodes only what was read.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, Charset.forName("UTF-8"));
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Deletes every stored response of the given request name. */
    public void clear(String name) {
        // The name is resolved beside this cache's own folder, so any name under the cache
        // directory can be cleared. Only the folder's entries are deleted, and File.delete leaves
        // a non-empty subfolder in place.
        File dir = new File(directory.getParentFile(), name);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
