package app.core;

/**
 * Holds an input source together with its coroutine job.
 */
public final class ConfigPair {
    public final InputSource source;
    public final CoroutineJob job;

    public ConfigPair(InputSource inputSource, CoroutineJob coroutineJob) {
        this.source = inputSource;
        this.job = coroutineJob;
    }
}
