/*
 * Holds the key size and output variant for an AES-GCM-SIV key as an immutable value, with
 * equality, hashing and a readable text form all built from exactly those two fields.
 */
package app.core;

import java.util.Objects;

public final class AesGcmSivParameters extends KeyParameters {
    public final int keySize;
    public final Variant variant;

    public AesGcmSivParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    /**
     * Starts a builder with its b field cleared and its c field set to Variant.NONE, for the
     * caller to fill in afterwards.
     */
    public static Job createBuilder() {
        Job builder = new Job(12, false);
        builder.b = null;
        builder.c = Variant.NONE;
        return builder;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except NONE counts as needing an ID, so only NONE returns false.
        return this.variant != Variant.NONE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AesGcmSiv Parameters (variant: ");
        String valueOf = String.valueOf(this.variant);
        int i = this.keySize;
        StringBuilder variantFormatBuilder = new StringBuilder(valueOf);
        // The variant text is built first and the prefix is inserted before it; for example,
        // variant X with keySize 32 gives "AesGcmSiv Parameters (variant: X, 32-byte key)".
        variantFormatBuilder.insert(0, sb);
        variantFormatBuilder.append(", ");
        variantFormatBuilder.append(i);
        variantFormatBuilder.append("-byte key)");
        return variantFormatBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) obj;
        return aesGcmSivParameters.keySize == this.keySize && aesGcmSivParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class object is mixed into the hash along with the same two fields that equals
        // compares, so equal objects hash alike.
        return Objects.hash(AesGcmSivParameters.class, Integer.valueOf(this.keySize), this.variant);
    }
}
