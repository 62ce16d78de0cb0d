/*
 * Value pair of an optional snapshot blob and a required linear position, compared and hashed by
 * both parts.
 */
package app.core;

import java.util.Objects;

public final class SnapshotBlobAndResult {

    /**
     * May be null; hashCode and toString handle that case.
     */
    public final SnapshotBlob snapshotBlob;

    /**
     * Must not be null, since hashCode and toString call methods on it directly.
     */
    public final LinearPosition snapshotResult;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, LinearPosition snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SnapshotBlobAndResult) {
            SnapshotBlobAndResult snapshotBlobAndResult = (SnapshotBlobAndResult) obj;
            // Fields compare by equals, so distinct but equal parts make the pairs equal. Equal
            // parts hash alike, so hashCode stays consistent.
            if (Objects.equals(this.snapshotBlob, snapshotBlobAndResult.snapshotBlob) && Objects.equals(this.snapshotResult, snapshotBlobAndResult.snapshotResult)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob blob = this.snapshotBlob;
        // The blob hash, or 0 for null, is XORed with 1000003 and multiplied by it, then XORed
        // with the position hash; a null blob gives 1000003 * 1000003, which wraps to -721379959
        // before the final XOR.
        return (((blob == null ? 0 : blob.hashCode()) ^ 1000003) * 1000003) ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf lets a null blob print as null instead of throwing.
        return "SnapshotBlobAndResult{snapshotBlob=" + String.valueOf(this.snapshotBlob) + ", snapshotResult=" + this.snapshotResult.toString() + "}";
    }
}
