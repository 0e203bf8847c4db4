// Stand-in for Glide Downsampler.DecodeCallbacks (R8 names).
package imaging;

import android.graphics.Bitmap;

import pool.BitmapStore;

public interface DecodeCallbacks {
    void onBitmapLoaded(Bitmap bitmap, BitmapStore pool);

    void onClose();
}
