/*
 * Serves the top-left corner of a larger row-major byte buffer, where each source row is dataWidth
 * bytes long. g returns the whole cropped area, and h copies one row.
 */
package app.core;

public final class CroppedLuminanceSource extends kv7 {
    public final byte[] yuvData;
    public final int dataWidth;
    public final int dataHeight;

    public CroppedLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int width, int height) {
        super(width, height, 1, (byte) 0);
        // A crop wider or taller than the data is rejected before any field is set.
        if (width > dataWidth || height > dataHeight) {
            ErrorReporter3.raise("Crop rectangle does not fit within image data.");
            throw null;
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

    @Override
    public final byte[] g() {
        byte[] yuv = this.yuvData;
        int w = this.b;
        int h = this.c;
        int dw = this.dataWidth;
        int dh = this.dataHeight;
        // When the crop equals the full data, the original array itself is returned, not a copy.
        if (w == dw && h == dh) {
            return yuv;
        }
        int area = w * h;
        byte[] matrix = new byte[area];
        int inputOffset = 0;
        // Full-width rows are contiguous, so a single copy of the first w * h bytes is enough.
        if (w == dw) {
            System.arraycopy(yuv, 0, matrix, 0, area);
            return matrix;
        }
        // Otherwise each source row starts dw bytes after the last. For dw 640 and w 480, row 2 is
        // read from byte 1280 and written at byte 960.
        for (int y = 0; y < h; y++) {
            System.arraycopy(yuv, inputOffset, matrix, y * w, w);
            inputOffset += dw;
        }
        return matrix;
    }

    @Override
    public final byte[] h(int y, byte[] row) {
        if (y < 0 || y >= this.c) {
            ErrorReporter3.raise(ResourceKeyMapper.concatInt(y, "Requested row is outside the image: "));
            return null;
        }
        int width = this.b;
        // A null or too-short buffer is replaced with a new array, so callers must use the
        // returned array.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(this.yuvData, y * this.dataWidth, row, 0, width);
        return row;
    }
}
