/*
 * Immutable holder pairing an InputSource with a coroutine Job; neither argument is null-checked.
 */
package app.core;

public final class ConfigPair {
    public final InputSource source;
    public final kotlinx.coroutines.Job job;

    public ConfigPair(InputSource inputSource, kotlinx.coroutines.Job coroutineJob) {
        this.source = inputSource;
        this.job = coroutineJob;
    }
}
