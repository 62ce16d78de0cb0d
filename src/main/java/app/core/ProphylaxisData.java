/*
 * Immutable value holding a request time and a start and end date, compared field by field;
 * getRequestTimeMillis exposes the request time through the ProphylaxisResult type.
 */
package app.core;

public final class ProphylaxisData extends ProphylaxisResult {

    public final long requestTimeMillis;
    public final long dateStart;
    public final long dateEnd;

    public ProphylaxisData(long requestTimeMillis, long dateStart, long dateEnd) {
        this.requestTimeMillis = requestTimeMillis;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    @Override
    public long getRequestTimeMillis() {
        return this.requestTimeMillis;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProphylaxisData)) {
            return false;
        }
        ProphylaxisData data = (ProphylaxisData) other;
        if (this.requestTimeMillis != data.requestTimeMillis) {
            return false;
        }
        if (this.dateStart != data.dateStart) {
            return false;
        }
        return this.dateEnd == data.dateEnd;
    }

    public int hashCode() {
        // Passes 31 times the request time hash, together with 31 and dateStart, to
        // HashHelper.mixLong, then adds dateEnd's hash; it is built from the same three fields
        // that equals compares.
        return Long.hashCode(this.dateEnd) + HashHelper.mixLong(Long.hashCode(this.requestTimeMillis) * 31, 31, this.dateStart);
    }

    public String toString() {
        return "ProphylaxisData(requestTimeMillis=" + this.requestTimeMillis + ", dateStart=" + this.dateStart + ", dateEnd=" + this.dateEnd + ")";
    }
}
