/*
 * Builds a ByteArrayDecoder over the given array and offset, picking variant 0 when kind is 0 and
 * variant 1 for any other kind.
 */
package app.core;

public final class DecoderFactory extends PayloadBase {

    /** Selects the decoder variant handed to {@link ByteArrayDecoder}. */
    public final int kind;

    public DecoderFactory(final byte[] data, final int kind) {
        super(data, 11);
        this.kind = kind;
    }

    @Override
    public final PayloadDecoder create(final int offset, final byte[] data) {
        switch (kind) {
            case 0:
                return new ByteArrayDecoder(data, offset, 0);
            default:
                return new ByteArrayDecoder(data, offset, 1);
        }
    }
}
