/*
 * Immutable value that pairs a brand id with a partition id and acts as a notification action. Two
 * instances are equal exactly when both ids match, and the hash and text form are built from the
 * same two fields.
 */
package app.core;

public final class CasinoBrand implements NotificationAction {
    public final long brandId;
    public final long partitionId;

    public CasinoBrand(long brandId, long partitionId) {
        super();
        this.brandId = brandId;
        this.partitionId = partitionId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CasinoBrand)) {
            return false;
        }
        CasinoBrand brand = (CasinoBrand)other;
        if(this.brandId != brand.brandId) {
            return false;
        }
        return this.partitionId == brand.partitionId;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(brandId) + hash(partitionId), so swapping the two ids changes the
        // hash; brandId 1 with partitionId 2 gives 31 + 2 = 33.
        return Long.hashCode(this.partitionId) + Long.hashCode(this.brandId) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = ResourceKeyMapper.builderOf("CasinoBrand(brandId=", this.brandId, ", partitionId=");
        return StringFormatter.finish(this.partitionId, ")", stringBuilder0);
    }
}
