/*
 * Bitmap pool whose put discards every bitmap it receives.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapSink extends BitmapPoolImpl {
  @Override
  public final void put(Bitmap bitmap) {}
}
