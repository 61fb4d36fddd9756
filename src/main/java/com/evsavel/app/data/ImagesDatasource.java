/*
 * Fetches an image over HTTP with its own OkHttpClient and writes the bytes to a file, picking the
 * folder from the given dir. The request and the copy run synchronously, so the caller's thread
 * waits for the whole download.
 */
package com.evsavel.app.data;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ErrorLogger;
import unnamed.FileUtils;

/**
 * Keeps images on the device for offline use.
 */
public class ImagesDatasource {

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();

    public ImagesDatasource(Context context) {
        this.context = context;
    }

    /**
     * Downloads the image at url into dir (an absolute folder, or one under the app's storage) as
     * fileName, replacing a file of that name. Returns the file's path, or "" when the download
     * failed.
     */
    public String downloadImage(String url, String dir, String fileName) {
        File folder = new File(dir);
        // A relative dir is resolved by FileUtils.getStorageDir. Only an absolute folder is
        // created here when it is missing.
        if (!folder.isAbsolute()) {
            folder = FileUtils.getStorageDir(context, dir);
        } else if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        // Built inside the try: an address that can't be fetched (no picture: "") fails as "" too.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx answer, such as 404, returns "" without logging. It leaves any earlier
            // file of that name untouched, because the output file is opened only after this
            // check.
            if (!response.isSuccessful() || response.body() == null) {
                return "";
            }
            // FileOutputStream truncates an existing file. Both streams close even when a read
            // fails part-way, and that IOException still reaches the outer catch, which logs it
            // and returns "".
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 4096-byte chunks. read returns -1 at the end of the body, and the last
                // chunk may be shorter, so only count bytes are written each time.
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException | IllegalArgumentException e) {
            ErrorLogger.log(e);
            return "";
        }
    }
}
