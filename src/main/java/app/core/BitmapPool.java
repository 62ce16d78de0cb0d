/*
 * Declares bitmap operations: get or get reusable by width, height and config, put back, clear
 * memory, or trim by level.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapPool {
   Bitmap get(int width, int height, Bitmap.Config config);

   Bitmap getReusable(int width, int height, Bitmap.Config config);

   void put(Bitmap bitmap);

   void clearMemory();

   void trimMemory(int level);
}
