/*
 * Holds one int as snapshot state in a chain of IntStateRecord objects that starts at record.
 * Reads use the record visible to the current snapshot. Writes take a writable record under
 * SnapshotKt.lock and then announce the change. getValue and setValue box and unbox the int for
 * the generic MutableState view.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public abstract class MutableIntStateImpl extends StateObjectBase implements StateObject, Store, MutableState {
    public IntStateRecord record;

    @Override
    public final Object component1() {
        return readValue();
    }

    @Override
    public final Function1 component2() {
        return new ActionHandler5(this, 6);
    }

    @Override
    public final SnapshotPolicy getEqualityPolicy() {
        return CompanionImpl.DEFAULT_VALUE;
    }

    @Override
    public final LinkedNode getFirstRecord() {
        return this.record;
    }

    @Override
    public final Object getValue() {
        return readValue();
    }

    @Override
    public final void setFirstRecord(LinkedNode linkedNode) {
        // Throws a NullPointerException on null before the cast.
        linkedNode.getClass();
        this.record = (IntStateRecord) linkedNode;
    }

    @Override
    public final LinkedNode mergeRecords(LinkedNode linkedNode, LinkedNode linkedNode2, LinkedNode linkedNode3) {
        IntStateRecord intStateRecord = (IntStateRecord) linkedNode2;
        IntStateRecord intStateRecord2 = (IntStateRecord) linkedNode3;
        // When the two later records hold equal ints, the second one is returned; differing ints
        // give null. The first record is never read.
        return intStateRecord.value == intStateRecord2.value ? linkedNode2 : null;
    }

    public final int readValue() {
        return ((IntStateRecord) SnapshotKt.readable(this.record, this)).value;
    }

    public final void writeIntValue(int i) {
        IntStateRecord intStateRecord = (IntStateRecord) SnapshotKt.current(this.record);
        // Writing the int already stored changes nothing and sends no write notice.
        if (intStateRecord.value != i) {
            IntStateRecord intStateRecord2 = this.record;
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.takeSnapshot();
                ((IntStateRecord) SnapshotKt.writable(intStateRecord2, this, snapshot, intStateRecord)).value = i;
            }
            // The notice is sent after the lock is released, using the snapshot the record was
            // written in.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is accepted and narrowed by intValue, so 3.7 is stored as 3.
        writeIntValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntStateRecord) SnapshotKt.current(this.record)).value + ")@" + hashCode();
    }
}
