/*
 * Picks and empties the app's storage folders, saves, reads and deletes text in the app's private
 * files, and turns a uri into a readable file path, copying the content into the cache when
 * needed. Read and copy failures come back as null or false, not as exceptions.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: the app's storage folders, emptying a folder, the app's private text files and a
 * file path for a uri.
 */
public class FileUtils {

    /**
     * The folder dirName under the app's files directory (external when mounted, else internal),
     * made if missing.
     */
    public static File getStorageDir(Context context, String dirName) {
        // This is null when external storage is unavailable.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            // mkdirs also makes any missing parent folders.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes everything inside dir, keeping dir itself.
     */
    public static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a folder or cannot be read.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A folder is emptied first because File.delete fails on a non-empty folder.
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

    /** Writes text to the app's private file of that name, replacing it; false when it failed. */
    public static boolean saveString(Context context, String fileName, String content) {
        // MODE_PRIVATE replaces earlier content, and try-with-resources closes the stream on every
        // path.
        try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /** The text of the app's private file of that name, or null when there is no such file. */
    public static String readString(Context context, String fileName) {
        try (InputStream in = context.openFileInput(fileName)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file throws FileNotFoundException, which is an IOException, so it ends
            // here as null like any read error.
            return null;
        }
    }

    /** Deletes the app's private file of that name; false when there was none. */
    public static boolean deleteInternalFile(Context context, String fileName) {
        return context.deleteFile(fileName);
    }

    /**
     * A file path for the uri: the path itself for a file uri; for a content uri the content is
     * copied into the app's cache folder and that copy's path is returned. Null when it can't be
     * read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri with no scheme is taken as a plain path.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment() != null
                ? uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_") : "content";
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
