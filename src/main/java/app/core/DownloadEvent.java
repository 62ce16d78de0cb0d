/*
 * Value event carrying an int process value; two events are equal when the ints match, the hash
 * comes from the int, and it prints as Download(process=…).
 */
package app.core;

public final class DownloadEvent implements EventMarker, AppUpdateDownloadApkEvent {
    public final int process;

    public DownloadEvent(int process) {
        this.process = process;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DownloadEvent) {
            return this.process == ((DownloadEvent) obj).process;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.process);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap(this.process, "Download(process=", ")");
    }
}
