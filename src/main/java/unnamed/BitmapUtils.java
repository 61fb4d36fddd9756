/*
 * Combines screen-size and unit-conversion helpers with image loading that turns a content or file
 * Uri into the bytes of a bitmap no larger than a fit size. getResizedImageBytes drives the image
 * path. On API 19 and up it resolves a file path with resolvePath and decodes it through
 * decodeRotatedBitmap. Below that it queries the content resolver and either decodes the stream
 * with subsampling or copies the image to local storage through loadBitmapFromUri and
 * copyStreamToFile. The bitmap is then scaled, saved under a tmp directory and returned as file
 * bytes or PNG bytes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.evsavel.app.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapUtils {

    /**
     * Looks the platform dimension up by name and returns 0 when the resource id is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getActionBarHeight(Context context) {
        // Resolves the theme's actionBarSize attribute. It yields 0 when the theme leaves it
        // unset, and the TypedArray must be recycled after the read.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.actionBarSize});
        int actionBarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        return actionBarHeight;
    }

    /**
     * Sum of the status bar and action bar heights in pixels, for example 24 + 56 = 80.
     */
    public static int getTopInset(Context context){
        return getStatusBarHeight(context) + getActionBarHeight(context);
    }

    /**
     * Copies in 1 KB chunks until read returns 0 or -1, then closes both streams, including the
     * caller's input stream. Failures are logged, not thrown.
     */
    private static void copyStreamToFile(InputStream in, File outputFile) {
        try {
            OutputStream out = new FileOutputStream(outputFile);

            byte[] buffer = new byte[1024];
            int read;
            while (true) {
                read = in.read(buffer);
                if (!(read > 0)) {
                    break;
                }
                out.write(buffer, 0, read);
            }

            out.close();
            in.close();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Copies the image into a named file, then decodes that file. The file goes in a hidden
     * directory on external storage when it is mounted, otherwise in the app cache directory.
     * Returns null when decoding fails, an exception is logged or memory runs out.
     */
    private static Bitmap loadBitmapFromUri(Context mContext, String name, Uri imageUri) {

        Bitmap correctBmp = null;
        File file;
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            File fp = Environment.getExternalStorageDirectory();
            file = new File(fp, ".OCFL311");
        } else {
            file = mContext.getCacheDir();
        }
        if (!file.exists())
            file.mkdirs();

        // name becomes the file name, so two images with the same last Uri segment overwrite each
        // other's copy.
        file = new File(file, name);
        try {
            InputStream is;

            // Gallery provider Uris are opened through the content resolver. Any other Uri is
            // opened as a java.net.URL, so it needs a scheme URL can handle.
            if (imageUri.toString().startsWith("content://com.google.android.gallery3d")) {
                is = mContext.getContentResolver().openInputStream(imageUri);
            } else {
                URL url = new URL(imageUri.toString());
                is = url.openStream();
            }

            copyStreamToFile(is, file);
            correctBmp = BitmapFactory.decodeFile(file.getAbsolutePath());

        } catch (Exception e) {
            ErrorLogger.log(e);
        } catch (OutOfMemoryError e) {

        }
        return correctBmp;
    }

    /**
     * Truncates rather than rounds: 3 dp at density 1.5 gives 4.5, returned as 4.
     */
    public static int dpToPx(Context c, int dp){
        float density = c.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public static int dpToPx(Context c, float dp){
        float density = c.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees. Mirrored orientations,
     * unreadable files and errors all give 0.
     */
    public static int getExifRotation(String imgPath){
        int rotation = 0;
        try{
            ExifInterface exif = new ExifInterface(imgPath);

            int rotationParam = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (rotationParam) {
                case ExifInterface.ORIENTATION_NORMAL:
                    rotation = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
            }
        }catch (Exception ex){
            ErrorLogger.log(ex);
        }

        return rotation;
    }

    /**
     * For DIP units applyDimension multiplies by density, so 16 at density 2.0 gives 32. A null
     * context or a value of 0 or less returns 0.
     */
    public static int dimensionToPx(Context c, int dimen){
        if(c != null && dimen>0) {
            final int pxExample01 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimen, c.getResources().getDisplayMetrics());
            AppLog.logInfo("PX " + pxExample01);
            return pxExample01;
        }
        return 0;
    }

    public static int dimensionToPx(Context c, float dimen){
        if(c != null && dimen>0) {
            final int pxExample01 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimen, c.getResources().getDisplayMetrics());
            AppLog.logInfo("PX " + pxExample01);
            return pxExample01;
        }
        return 0;
    }

    /**
     * Takes the DATA column of the first row. If that is missing, null or empty, it uses the Uri's
     * path, and an empty string when that is null too.
     */
    public static String getRealPathFromUri(Uri contentUri, Context context) {
        String realPath = "";
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
        if( cursor != null ) {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index != -1 && cursor.moveToFirst()) {
                realPath = cursor.getString(column_index);
                AppLog.logInfo("REAL PATH " + realPath);
            }
            cursor.close();
        }

        if(realPath == null || realPath.length()==0){
            if(contentUri.getPath() != null){
                realPath = contentUri.getPath();
            }else{
                realPath = "";
            }
        }
        return realPath;
    }

    /**
     * Decodes subsampled by how many times the image exceeds a fit x fit box (inSampleSize, as
     * for older devices below) and rotates to match the EXIF orientation. Returns null if the
     * rotation runs out of memory.
     */
    public static Bitmap decodeRotatedBitmap(String photoPath, int fit)
            throws IOException {
        // The orientation is read before decoding so the rotation matrix can be applied in a
        // single createBitmap pass.
        ExifInterface exif = new ExifInterface(photoPath);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int rotationAngle = getRotationDegrees(orientation);

        Matrix matrix = new Matrix();
        if (orientation != 0f) {
            matrix.postRotate(rotationAngle);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        options.inJustDecodeBounds = false;
        // Example: a 4000x3000 image with fit 1000 gives max(4.0, 3.0) = 4. A smaller image gives
        // a fraction that truncates to 0, which BitmapFactory treats as 1.
        options.inSampleSize = (int) Math.max(options.outWidth / (float) fit, options.outHeight / (float) fit);
        File f = new File(photoPath);
        FileInputStream isF = new FileInputStream(f);
        Bitmap bitmap = BitmapFactory.decodeStream(isF, null, options);
        try{
            // Rotates by the matrix. With no rotation this still runs, using an identity matrix.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);

        }catch (OutOfMemoryError memoryError){
            ErrorLogger.log(memoryError);
            return null;
        }
        return bitmap;
    }

    /**
     * Returns a one-element array when the context or Uri is null, when no bitmap could be
     * decoded, or when any exception or OutOfMemoryError occurs. Callers must check for that
     * placeholder.
     */
    public static byte[] getResizedImageBytes(Context c, Uri imageUri, int fit, boolean forceResize) throws Exception{
        try{
            int pixelFit = fit;

            if( c == null || imageUri==null )
                return  new byte[1];

            Bitmap bitmap = null;
            // API 19 is the split point. Newer devices decode from a resolved file path, and older
            // ones go through the media columns query.
            if(AppInfoUtils.getSdkVersion() >= 19){
                String path = resolvePath(c,imageUri);
                bitmap = decodeRotatedBitmap(path, pixelFit);
            }else {
                /** For older devices **/
                String[] filePathColumn = {MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME};
                // The query runs on the Uri as given, before the host rewrite just below.
                Cursor cursor = c.getContentResolver().query(imageUri, filePathColumn,
                        null, null, null);


                // Rewrites the older gallery provider host to the Google one, so both take the
                // copy-to-file branch below.
                if (imageUri.toString().startsWith("content://com.android.gallery3d.provider")) {
                    imageUri = Uri.parse(imageUri.toString().replace("com.android.gallery3d", "com.google.android.gallery3d"));
                }

                if (cursor != null) {

                    cursor.moveToFirst();
                    InputStream is = null;
                    // Gallery provider image: copy it to a local file and decode that
                    if (imageUri.toString().startsWith("content://com.google.android.gallery3d")) {

                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                        if (columnIndex != -1) {
                            bitmap = loadBitmapFromUri(c, StringUtils.getLastSegment(imageUri.toString()), imageUri);
                        }

                    } else {
                        AppLog.logInfo("PhotoUri regular file");
                        if (imageUri != null) {
                            is = c.getContentResolver().openInputStream(imageUri);
                        } else {
                            is = null;
                        }
                        BitmapFactory.Options bfo = new BitmapFactory.Options();
                        bfo.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(is, null, bfo);
                        is.close();

                        // Read as width x height after rotation, the fit check applies to the
                        // displayed orientation. A 3000x4000 file rotated 90 is checked as
                        // 4000x3000.
                        int orientationDegrees = getExifRotation(getRealPathFromUri(imageUri, c));

                        int imageWidth = 0;
                        int imageHeight = 0;
                        if (orientationDegrees == 90 || orientationDegrees == 270) {
                            imageWidth = bfo.outHeight; // height and width have been swapped
                            imageHeight = bfo.outWidth;
                        } else {
                            imageWidth = bfo.outWidth;
                            imageHeight = bfo.outHeight;
                        }
                        is = c.getContentResolver().openInputStream(imageUri);
                        // Subsample only when the image exceeds the fit size or a resize is forced
                        if ((imageWidth > pixelFit || imageHeight > pixelFit) || forceResize) {

                            // Example: 4000x3000 with pixelFit 1000 gives 4, so the decode is at
                            // about 1000x750. When forceResize triggers on a small image the
                            // factor truncates to 0, meaning no subsampling.
                            float scaleFactor = Math.max(imageWidth / (float) pixelFit, imageHeight / (float) pixelFit);
                            BitmapFactory.Options bfo2 = new BitmapFactory.Options();
                            bfo2.inSampleSize = (int) scaleFactor;
                            bitmap = BitmapFactory.decodeStream(is, null, bfo2);

                        } else {
                            bitmap = BitmapFactory.decodeStream(is);
                        }
                        is.close();
                    }
                    cursor.close();
                } else if (imageUri != null && imageUri.toString().length() > 0) {
                    // No cursor: copy the image to a local file and decode that
                    AppLog.logInfo("PhotoUri picassa 2 " + StringUtils.getLastSegment(imageUri.toString()) + " " + imageUri.toString());
                    // A null cursor means the provider did not answer the query, so the image is
                    // fetched and copied directly.
                    bitmap = loadBitmapFromUri(c, StringUtils.getLastSegment(imageUri.toString()), imageUri);
                }
            }

            if( bitmap != null ) {
                // Every decoded bitmap, from either API branch, is passed to scaleBitmap with
                // pixelFit for both bounds before it is saved.
                bitmap = ImageUtils.scaleBitmap(bitmap, pixelFit, pixelFit);
                File tmp = FileUtils.getStorageDir(c, "tmp");

                // The saved file is named after the Uri's last segment inside the tmp storage
                // directory, and destFileName rebuilds that same path.
                ImageUtils.saveBitmap(bitmap, tmp.getAbsolutePath(), StringUtils.getLastSegment(imageUri.toString()));
                String destFileName = tmp.getAbsolutePath() + "/" + StringUtils.getLastSegment(imageUri.toString());

                AppLog.logInfo("destFileName " + destFileName);
                // When EXIF data copies onto the saved file, its bytes are returned as written.
                // Otherwise the bitmap is re-encoded as PNG at quality 100, and PNG ignores that
                // quality value.
                if (ImageUtils.copyExifAttributes(resolvePath(c, imageUri), destFileName)) {
                    AppLog.logInfo("destFileName return 1");
                    return ImageUtils.readFileBytes(new File(destFileName));
                } else {
                    AppLog.logInfo("destFileName return 2");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    bitmap.recycle();
                    return byteArray;
                }
            }
            return  new byte[1];
        }catch (OutOfMemoryError memoryError){
            // falls through to the placeholder result
        }catch (Exception e)
        {
            // falls through to the placeholder result
        }
        return  new byte[1];
    }

    /**
     * Queries every column and reads DATA from the first row. A null cursor or a missing DATA
     * column falls back to FileUtils.getPathFromUri. An empty cursor returns null.
     */
    private static String resolvePath(Context c, Uri uri){
        String result = null;
        Cursor cursor = c.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            result = FileUtils.getPathFromUri(c, uri);
        } else {
            if (cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (idx == -1) {
                    result = FileUtils.getPathFromUri(c, uri);
                }
                else {
                    result = cursor.getString(idx);
                }
            }
            cursor.close();
        }
        return result;
    }

    /**
     * Returns 0 for a null context. The size comes from the default display as reported by
     * Display.getSize.
     */
    public static int getScreenHeight(Context c) {
        if( c != null ) {
            WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // Return device height in pixels
            return height;
        }
        return 0;
    }

    /**
     * Falls back to 480 when the context is null or a NullPointerException is raised during the
     * lookup.
     */
    public static int getScreenWidth(Context c) {
        if( c != null ) {
            try {
                WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                // Return device width in pixels
                return width;
            }catch (NullPointerException e){
                return 480;
            }
        }
        return 480;
    }

    public static int getMetricsHeight(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 5. A
     * null context uses density 240, so 2 dp gives 480.
     */
    public static int dpToPxRounded(Context c, int dp){
        float density = 240;
        if(c!=null){
            density = c.getResources().getDisplayMetrics().density;
        }
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * c must be a BaseActivity, or the cast throws ClassCastException. The width comes from that
     * activity's window display.
     */
    public static int getMetricsWidth(Context c) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        BaseActivity activity = (BaseActivity) c;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    /**
     * Unlike getExifRotation, this takes the raw EXIF orientation value. Anything but the three
     * rotation constants maps to 0.
     */
    private static int getRotationDegrees(int orientation) {
        int rotationDegrees = 0;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
            rotationDegrees = 90;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
            rotationDegrees = 180;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
            rotationDegrees = 270;
        return rotationDegrees;
    }

}
