package unnamed;

import android.content.Context;

import java.io.File;

/**
 * File helpers: the app's storage folders and emptying a folder.
 * (Members so far: those the network layer calls; other parts add theirs.)
 */
public class FileUtils {

    /**
     * The folder dirName under the app's files directory (external when mounted, else internal),
     * made if missing.
     */
    public static File getStorageDir(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes everything inside dir, keeping dir itself.
     */
    public static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    /**
     * True when a file is at the given path (a bare name is taken relative to the working folder).
     */
    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }
}
