/*
 * IOException raised for CBOR decoding failures. It either wraps a cause under a fixed message or
 * carries a caller-supplied message.
 */
package app.core;

import java.io.IOException;

public final class CborDecodeException extends IOException {
    public CborDecodeException(Exception exception) {
        super("Error in decoding CborValue from bytes", exception);
    }

    public CborDecodeException(String message) {
        super(message);
    }

}
