/*
 * Stores Retrofit response bodies as files named by a hash of the request URL and its parameters,
 * and serves them back as synthetic responses. Each instance is tied to one request. The
 * constructor picks the cache folder and creates or purges it, and the key is rebuilt from the
 * request and params whenever the file is needed. cacheResponse first enforces the size limit and
 * then streams the body to disk, while haveValidCache and getFromCache read the same file back.
 */
package com.evsavel.app.requests;

import android.content.Context;
import android.os.Environment;

import com.evsavel.app.utils.SharedPreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.apache.http.NameValuePair;

import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;

import unnamed.AppInfoUtils;
import unnamed.AppLog;
import unnamed.ErrorLogger;
import unnamed.FileUtils;
import unnamed.StringUtils;

public class HttpCache {

    private static final String TAG = "HttpCache ";
    private Context mContext;
    private File cachePath;
    private Request request;
    private ArrayList<NameValuePair> params;

    private static final Boolean DEBUG = true;
    /**
     * Limit in whole megabytes, checked by getCacheSize; reaching it empties the cache folder.
     */
    private static final int MAX_CACHE_SIZE_MB = 8;

    SharedPreferenceManager sharedPreferenceManager;

    public HttpCache(Context context, Request request, ArrayList<NameValuePair> params) {
        sharedPreferenceManager = new SharedPreferenceManager(context);
        this.request = request;
        this.params = params;

        this.mContext = context.getApplicationContext();

        init();
    }

    private static long getCacheSize(final File path) {
        long size = 0;

        for (final File file : path.listFiles()) {
            if (file.isFile())
                size += file.length();
            else
                size += getCacheSize(file);
        }
        // Integer division drops the remainder, so 9,437,184 bytes gives 9 MB while 8,388,607
        // bytes gives 7 MB.
        size = (int) ((size / 1024) / 1024);
        if (DEBUG) AppLog.logInfo(TAG + "cache size " + size + "MB");

        if (size >= MAX_CACHE_SIZE_MB) {
            FileUtils.deleteContents(path);
            size = 0;
        }

        return size;
    }

    private void init() {
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            cachePath = new File(Environment.getExternalStorageDirectory(), "/Android/data/" + mContext.getPackageName() + "/HttpCache/");
        } else {
            cachePath = mContext.getCacheDir();
        }

        // A freshly created folder needs no purge. An existing one is purged once for version
        // codes above 190, and the preference flag stops later instances from purging again.
        if (!cachePath.exists()) {
            AppLog.logInfo(TAG + "cache path mkdir");
            cachePath.mkdirs();
        }else if(AppInfoUtils.getVersionCode(mContext)>190){
            /** Purge the old cache once for newer app versions */
            if(!sharedPreferenceManager.getBoolean("cache_invalidated", false)){
                FileUtils.deleteContents(cachePath);
                sharedPreferenceManager.putBoolean("cache_invalidated", true);
                AppLog.logInfo("CacheGoogleIndexing invalidated");
            }
        }
    }

    /**
     * Parameters are concatenated as name then value with no separator, and timestamp is skipped
     * so that requests differing only in time share a file. For example, a=1, timestamp=..., b=2
     * gives a1b2, which is hashed together with the URL.
     */
    private String getCacheKey() {
        String key = "";
        for (NameValuePair entry : params) {
            if (!entry.getName().equals("timestamp"))
                key += entry.getName() + entry.getValue();
        }
        return StringUtils.md5(request.getUrl() + key);
    }

    /**
     * Any existing file counts as valid; its age is not checked.
     */
    public Boolean haveValidCache() {
        File cacheFile = getCacheFile();
        return cacheFile.exists();
    }

    public Response getFromCache() throws IOException {
        if (DEBUG) AppLog.logInfo(TAG + "get From cache " + request.getUrl().split("\\.com/")[1]);
        // Builds a 200 response with reason cache and no headers, whose body reads the cache file.
        return new Response(request.getUrl(), 200, "cache", new ArrayList<Header>(0), createCacheResponseBody());
    }

    public void cacheResponse(Response response) throws IOException {
        // Runs for its purge side effect, so an oversized cache is emptied before the new file is
        // written.
        getCacheSize(cachePath);

        InputStream in = response.getBody().in();

        OutputStream out = new FileOutputStream(getCacheFile());

        try {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    }

    private File getCacheFile() {
        return new File(cachePath.getAbsolutePath(), getCacheKey());
    }

    /**
     * Each call to length or in resolves the file again, so the stream is opened lazily and every
     * call returns a new stream.
     */
    private TypedInput createCacheResponseBody() throws IOException {
        return new TypedInput() {
            @Override
            public long length() {
                return getCacheFile().length();
            }

            @Override
            public String mimeType() {
                return null;
            }

            @Override
            public InputStream in() throws IOException {
                return new FileInputStream(getCacheFile());
            }
        };
    }
}
