/*
 * ResourceDecoder whose type field picks one input class: decode wraps the input in a resource,
 * and handles accepts every input.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class MultiTypeLoader implements ResourceDecoder {
  // 0: File, 1: Bitmap, otherwise Drawable
  public final int type;

  public MultiTypeLoader(int type) {
    this.type = type;
  }

  @Override
  public final Resource decode(Object data, int width, int height, Options options) {
    switch(this.type) {
      default: {
        Drawable source = (Drawable)data;
        // Only the Drawable branch checks for null, returning no resource instead of wrapping
        // null.
        if (source == null) {
          return null;
        }
        return new DrawableResource(1, source);
      }
      case 1: {
        Bitmap it = (Bitmap)data;
        return new ResourceWrapper(it);
      }
      case 0: 
    }
    // An input of the wrong class makes the cast throw ClassCastException, in both decode and
    // handles.
    File it = (File)data;
    return new ResourceWrapper(it);
  }

  @Override
  public final boolean handles(Object data, Options options) {
    switch(this.type) {
      default: {
        Drawable source = (Drawable)data;
        return true;
      }
      case 1: {
        Bitmap source = (Bitmap)data;
        return true;
      }
      case 0: 
    }
    File file = (File)data;
    return true;
  }
}
