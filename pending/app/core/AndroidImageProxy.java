/*
 * Wraps an Android Image as an ImageFrame. Size, format, crop rect and close pass straight through
 * to the image. The planes and the metadata are built once in the constructor, and every call
 * returns those same objects.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

public final class AndroidImageProxy implements ImageFrame
{
    public final Image image;
    public final ImagePlane[] planes;
    public final FrameInfo imageInfo;
    
    public AndroidImageProxy(final Image image) {
        super();
        this.image = image;
        final Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            this.planes = new ImagePlane[planes.length];
            for (int i = 0; i < planes.length; ++i) {
                // Each platform plane gets its own wrapper, in the order getPlanes returned them.
                this.planes[i] = new ImagePlane(planes[i], 4);
            }
        }
        else {
            // A null plane array becomes an empty array, so getPlanes never returns null.
            this.planes = new ImagePlane[0];
        }
        // Metadata carries only the image timestamp; the tags are empty, the matrix is the
        // identity and the other numbers are zero.
        this.imageInfo = new FrameInfo(ImageTags.EMPTY, image.getTimestamp(), 0, new Matrix(), 0);
    }
    
    @Override
    public final Rect getCropRect() {
        return this.image.getCropRect();
    }
    
    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }
    
    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }
    
    @Override
    public final void close() {
        this.image.close();
    }
    
    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }
    
    @Override
    public final ImageMetadata getMetadata() {
        return this.imageInfo;
    }
    
    @Override
    public final Image getImage() {
        return this.image;
    }
    
    @Override
    public final ImagePlane[] getPlanes() {
        return this.planes;
    }
}
