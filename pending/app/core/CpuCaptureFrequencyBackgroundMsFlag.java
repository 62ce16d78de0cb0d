/*
 * Supplies the two lookup keys of one numeric setting, a package-qualified key and a remote-config
 * key, as fixed strings.
 */
package app.core;

public final class CpuCaptureFrequencyBackgroundMsFlag extends PropertyDelegate {
    public static CpuCaptureFrequencyBackgroundMsFlag instance;

    @Override
    public final String getPackageKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
