/*
 * Sends intents from the injected application context, so each activity start adds
 * FLAG_ACTIVITY_NEW_TASK, which the platform requires when an activity is started from a context
 * that is not an activity. scanFile walks a file or folder tree into a flat list of paths and
 * hands them to the media scanner in one call. buildWallPostParams only packs strings into a
 * Bundle and sends nothing.
 */
package com.evsavel.app.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Intents the app sends outside itself: sharing text, opening a web address, asking the media
 * scanner to index storage, and the parameters of a wall post.
 */
public class IntentUtils {

    private final Context context;

    @Inject
    public IntentUtils(@Named("ApplicationContext") Context context) {
        this.context = context;
    }

    /** Opens the system chooser to share a text. */
    public void shareText(String title, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, text);
        // The title is used both as the subject extra and as the heading of the chooser.
        Intent chooser = Intent.createChooser(share, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Opens a web address in the browser. */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Asks the media scanner to index the file, or every file under the folder. */
    public void scanFile(File file) {
        List<String> paths = new ArrayList<>();
        collect(file, paths);
        // An empty list, from a missing file or from folders with no files, skips the scanner
        // call.
        if (!paths.isEmpty()) {
            // The mime types and the callback are null, so the scanner works out the types itself
            // and nothing is told when it finishes.
            MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
        }
    }

    public void scanStorage(File directory) {
        scanFile(directory);
    }

    private static void collect(File file, List<String> paths) {
        // A null or missing file adds no path.
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        // listFiles returns null for anything that is not a readable folder, so such an entry is
        // added as a path, while a folder itself is only walked into: a folder with a.jpg and
        // sub/b.jpg yields just the paths of the two files.
        if (children == null) {
            paths.add(file.getAbsolutePath());
            return;
        }
        for (File child : children) {
            collect(child, paths);
        }
    }

    /** The Graph API parameters of a post on the user's wall. */
    public Bundle buildWallPostParams(String title, String placeId, String caption, String link,
            String description) {
        Bundle params = new Bundle();
        // Each argument is stored under its own key, name, place, caption, link and description,
        // and a null value is stored as it is.
        params.putString("name", title);
        params.putString("place", placeId);
        params.putString("caption", caption);
        params.putString("link", link);
        params.putString("description", description);
        return params;
    }
}
