package app.core;

/**
 * What the prophylaxis (maintenance) status check found; {@link ProphylaxisData} is a running one.
 */
public abstract class ProphylaxisResult {
    public abstract long getRequestTimeMillis();
}
