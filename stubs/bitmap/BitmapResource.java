// Stand-in for Glide's BitmapResource: a bitmap and the pool it goes back to.
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapStore;

public class BitmapResource {
    public final Bitmap bitmap;
    public final BitmapStore pool;

    public BitmapResource(Bitmap bitmap, BitmapStore pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public Bitmap get() {
        return bitmap;
    }
}
