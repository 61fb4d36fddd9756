/*
 * Assembles the parts for turning an InputStream into a Bitmap. The constructor builds one stream
 * decoder from the bitmap pool and the decode format, and gives that same decoder to the file
 * decoder. Every getter returns the instance made once per provider, so the pool and format chosen
 * at construction apply to all callers.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.InputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class StreamBitmapLoadProvider implements LoadProvider<InputStream, Bitmap> {
    private final InputStreamBitmapDecoder streamDecoder;
    private final InputStreamEncoder sourceEncoder = new InputStreamEncoder();
    private final BitmapResourceEncoder bitmapEncoder;
    private final FileStreamDecoder<Bitmap> fileDecoder;

    public StreamBitmapLoadProvider(BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        streamDecoder = new InputStreamBitmapDecoder(bitmapPool, decodeFormat);
        bitmapEncoder = new BitmapResourceEncoder();
        // The file decoder is given streamDecoder itself rather than a second decoder, so file
        // input uses the same pool and format as stream input.
        fileDecoder = new FileStreamDecoder<>(streamDecoder);
    }

    @Override
    public ResourceDecoder<File, Bitmap> getFileDecoder() {
        return fileDecoder;
    }

    @Override
    public ResourceDecoder<InputStream, Bitmap> getStreamDecoder() {
        return streamDecoder;
    }

    @Override
    public Encoder<InputStream> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceEncoder<Bitmap> getBitmapEncoder() {
        return bitmapEncoder;
    }

}
