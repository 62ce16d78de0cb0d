/*
 * Caches the processor count once, at class initialization; later changes are not reflected.
 */
package app.core;

public abstract class CpuInfo {
    public static final int CPU_COUNT;

    static {
        Runtime runtime = Runtime.getRuntime();
        CPU_COUNT = runtime.availableProcessors();
    }
}
