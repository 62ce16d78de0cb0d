/*
 * Externalizable proxy that writes a LongPair's two longs, high then low. On reading, it turns
 * back into a LongPair through readResolve.
 */
package app.core;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class LongPairExternalizable implements Externalizable {
    public long high;
    public long low;

    private final Object readResolve() {
        long high = this.high;
        long low = this.low;
        // When both halves are zero, this resolves to the shared LongPair.ZERO instead of creating
        // a new object.
        return high == 0L && low == 0L ? LongPair.ZERO : new LongPair(high, low);
    }

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput objectInput) throws IOException {
        high = objectInput.readLong();
        low = objectInput.readLong();
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeLong(high);
        objectOutput.writeLong(low);
    }
}
