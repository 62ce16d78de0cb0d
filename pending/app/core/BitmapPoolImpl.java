/*
 * A BitmapPool that keeps nothing: put recycles the bitmap at once, and get and getDirty each
 * allocate a new bitmap, so clearing and trimming have nothing to free.
 */
package app.core;

import android.graphics.Bitmap;

public class BitmapPoolImpl implements BitmapPool {
    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled here, so callers must not draw or read it after passing it to
        // put.
        bitmap.recycle();
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int level) {
    }
}
