/*
 * Consumer that, given a frame, releases one texture-backed surface and updates its owner's count
 * of surfaces in use.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseConsumer implements Consumer3 {
   public final SurfaceController owner;
   public final Surface surface;
   public final SurfaceTexture texture;

   public SurfaceReleaseConsumer(SurfaceController owner, SurfaceTexture texture, Surface surface) {
      this.owner = owner;
      this.texture = texture;
      this.surface = surface;
   }

   // Frees the texture and surface, then tells the owner one fewer surface is in use.
   @Override
   public final void accept(Object value) {
      // The cast throws ClassCastException for a value that is not a SurfaceFrame, before anything
      // is released.
      SurfaceFrame frame = (SurfaceFrame)value;
      SurfaceTexture texture = this.texture;
      // The listener is detached before release, so no frame callback reaches the texture after it
      // is freed.
      texture.setOnFrameAvailableListener(null);
      texture.release();
      this.surface.release();
      // The count is decremented first, so releaseIfUnused sees the updated number.
      owner.surfaceCount--;
      owner.releaseIfUnused();
   }
}
