/*
 * An immutable record of the GL and EGL version and extension strings, with equals, hashCode and
 * toString covering all four fields.
 */
package app.core;

public final class GraphicDeviceInfo {

    public final String glVersion;

    public final String eglVersion;

    public final String glExtensions;

    public final String eglExtensions;

    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GraphicDeviceInfo)) {
            return false;
        } else {
            final GraphicDeviceInfo that = (GraphicDeviceInfo) other;
            // Compares each field with equals, so a null field makes the comparison throw
            // NullPointerException.
            return this.glVersion.equals(that.glVersion) && this.eglVersion.equals(that.eglVersion) && this.glExtensions.equals(that.glExtensions) && this.eglExtensions.equals(that.eglExtensions);
        }
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash; reordering the steps would change every hash value.
        int result = 1;
        result *= 1000003;
        result ^= this.glVersion.hashCode();
        result *= 1000003;
        result ^= this.eglVersion.hashCode();
        result *= 1000003;
        result ^= this.glExtensions.hashCode();
        result *= 1000003;
        result ^= this.eglExtensions.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "GraphicDeviceInfo{" + "glVersion=" + this.glVersion + ", " + "eglVersion=" + this.eglVersion + ", " + "glExtensions=" + this.glExtensions + ", " + "eglExtensions=" + this.eglExtensions + "}";
    }
}
