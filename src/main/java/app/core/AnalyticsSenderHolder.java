/*
 * Holds one AnalyticsSender and rejects null with a NullPointerException at construction.
 */
package app.core;

public final class AnalyticsSenderHolder {
    public final AnalyticsSender analyticsSender;

    public AnalyticsSenderHolder(AnalyticsSender analyticsSender) {
        analyticsSender.getClass();
        this.analyticsSender = analyticsSender;
    }
}
