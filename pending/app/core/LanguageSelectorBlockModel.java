/*
 * A serializable value object for a blocking state: a click status, a subsequent-block flag, an
 * end time, a last rounded block time and an unfinished-time flag. The no-argument constructor
 * gives the starting state. The masked constructor rebuilds an instance from deserialized fields.
 * equals, hashCode and toString each cover the same five fields, in the order of the masked
 * constructor.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class LanguageSelectorBlockModel {

    public static final ArgsSerializerHolder Companion = new ArgsSerializerHolder();

    /**
     * Holds one slot per serialized field, in the masked constructor's order. Only the first slot,
     * for clickStatus, has a serializer, created lazily with LazyMode.PUBLICATION; the other four
     * slots are null.
     */
    public static final LazyHolder[] childSerializers = {ResourceResolver.lazyOf(LazyMode.PUBLICATION, new DeferredValueFactory(3)), null, null, null, null};

    public final ClickStatus clickStatus;
    public final long endBlockingTime;
    public final boolean isSubsequentBlock;
    public final boolean isUnfinishedBlockTimeLeft;
    public final long lastRoundedBlockTime;

    /**
     * Starting state: READY_FOR_INTERVAL, not a subsequent block, end time 0, lastRoundedBlockTime
     * 300000 and no unfinished time left.
     */
    public LanguageSelectorBlockModel() {
        this.clickStatus = ClickStatus.READY_FOR_INTERVAL;
        this.isSubsequentBlock = false;
        this.endBlockingTime = 0L;
        this.lastRoundedBlockTime = 300000L;
        this.isUnfinishedBlockTimeLeft = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageSelectorBlockModel)) {
            return false;
        }
        LanguageSelectorBlockModel languageSelectorBlockModel = (LanguageSelectorBlockModel) obj;
        if (this.clickStatus != languageSelectorBlockModel.clickStatus) {
            return false;
        }
        if (this.isSubsequentBlock != languageSelectorBlockModel.isSubsequentBlock) {
            return false;
        }
        if (this.endBlockingTime != languageSelectorBlockModel.endBlockingTime) {
            return false;
        }
        if (this.lastRoundedBlockTime != languageSelectorBlockModel.lastRoundedBlockTime) {
            return false;
        }
        return this.isUnfinishedBlockTimeLeft == languageSelectorBlockModel.isUnfinishedBlockTimeLeft;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, passing 31 as the multiplier at
        // each step, so models that compare equal get the same hash.
        return Boolean.hashCode(this.isUnfinishedBlockTimeLeft) + BundleHelper.hashLong(BundleHelper.hashLong(HashHelpers.hashBoolean(this.clickStatus.hashCode() * 31, 31, this.isSubsequentBlock), 31, this.endBlockingTime), 31, this.lastRoundedBlockTime);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LanguageSelectorBlockModel(clickStatus=");
        sb.append(this.clickStatus);
        sb.append(", isSubsequentBlock=");
        sb.append(this.isSubsequentBlock);
        sb.append(", endBlockingTime=");
        sb.append(this.endBlockingTime);
        StringHelpers.appendLong(this.lastRoundedBlockTime, ", lastRoundedBlockTime=", ", isUnfinishedBlockTimeLeft=", sb);
        return BuilderHelpers.appendBooleanAndClose(sb, this.isUnfinishedBlockTimeLeft, ")");
    }

    // Used by deserialization; all five fields must be present in the mask.
    public LanguageSelectorBlockModel(int i, ClickStatus clickStatus2, boolean z, long j, long j2, boolean z2) {
        // 31 is binary 11111, with one bit per field. A mask such as 15 lacks the fifth field's
        // bit, so it takes the error path.
        if ((i & 31) == 31) {
            this.clickStatus = clickStatus2;
            this.isSubsequentBlock = z;
            this.endBlockingTime = j;
            this.lastRoundedBlockTime = j2;
            this.isUnfinishedBlockTimeLeft = z2;
            return;
        }
        CloseableUtils.throwMissingFields(i, 31, ArgsSerializer.INSTANCE.getDescriptor());
        // Ends the constructor even if the helper returns, by raising a NullPointerException, so
        // no final field is ever left unassigned.
        throw null;
    }
}
