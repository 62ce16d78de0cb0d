/*
 * Closable image frame exposing its crop rect, size, format, metadata, Android Image and planes.
 */
package app.core;

import android.graphics.Rect;
import android.media.Image;

public interface ImageFrame extends AutoCloseable {
    Rect getCropRect();

    int getWidth();

    int getHeight();

    int getFormat();

    FrameMetadata getMetadata();

    Image getImage();

    ApiHolder[] getPlanes();
}
