/*
 * An immutable pair of a ProcessingRequest and an ImageFrame with value equality. The constructor
 * rejects a null request by reporting it and then throwing NullPointerException. The frame is not
 * checked, but equals and hashCode dereference it, so it must be non-null for those.
 */
package app.core;

public final class InputPacket {
    public final ImageFrame imageProxy;
    public final ProcessingRequest processingRequest;

    public InputPacket(ProcessingRequest request, ImageFrame imageProxy) {
        if (request != null) {
            processingRequest = request;
            this.imageProxy = imageProxy;
        } else {
            ErrorReporter3.reportError("Null processingRequest");
            // Throwing the null literal raises NullPointerException, so no instance is created
            // with a null request.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof InputPacket) {
                InputPacket other = (InputPacket) o;
                if (this.processingRequest.equals(other.processingRequest)) {
                    if (this.imageProxy.equals(other.imageProxy)) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the request hash with the constant 1000003 and multiplies by it, with int overflow
        // wrapping. It then XORs in the frame hash, so equal pairs hash equally, as equals
        // requires.
        return this.imageProxy.hashCode() ^ ((this.processingRequest.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
    }
}
