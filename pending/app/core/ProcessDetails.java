/*
 * Value object describing an OS process by name, pid, importance and whether it is the default
 * one, with equality, hashing and text built from all four fields.
 */
package app.core;

public final class ProcessDetails extends ProcessDetailsBase {
    public final String processName;
    public final int pid;
    public final int importance;

    public final boolean defaultProcess;

    public ProcessDetails(final int pid, final int importance, final String processName, final boolean defaultProcess) {
        super();
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ProcessDetailsBase) {
            final ProcessDetails process = (ProcessDetails) object;
            // processName is dereferenced in equals and hashCode, so it must not be null. The four
            // fields are compared in turn, and the first mismatch falls through to false.
            if (this.processName.equals(process.processName)) {
                if (pid == process.pid) {
                    if (importance == process.importance) {
                        if (defaultProcess == process.defaultProcess) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-1000003 and XOR mix the fields in the same order equals checks them, so
        // equal objects hash equally. The boolean becomes 1231 or 1237, the values
        // Boolean.hashCode uses, and int overflow simply wraps.
        return (((processName.hashCode() ^ 0xF4243) * 1000003 ^ pid) * 1000003 ^ importance) * 1000003 ^ (this.defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
    }
}
