/*
 * Runtime instance of the ProtobufField annotation that carries only a tag, with the integer
 * encoding fixed at DEFAULT.
 */
package app.core;

public final class ProtobufTag implements ProtobufField {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProtobufField) {
            ProtobufField other = (ProtobufField) obj;
            // Equal to any ProtobufField, including real annotation instances, that has the same
            // tag and DEFAULT encoding.
            if (this.tag == other.tag() && SignMode.DEFAULT.equals(other.intEncoding())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SignMode intEncoding() {
        return SignMode.DEFAULT;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + SignMode.DEFAULT + ")";
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final int hashCode() {
        // The tag and the encoding hash are each XORed with a fixed constant and then summed, so
        // equal tags always give equal hashes, as equals requires.
        return (this.tag ^ 0xde0d66) + (SignMode.DEFAULT.hashCode() ^ 0x79ad669e);
    }
}
