/*
 * Pairs a report header with its payload; its text form is only the header's text.
 */
package app.core;

public final class ReportWrapper {
    public ReportHeader header;
    public ReportPayload payload;

    @Override
    public final String toString() {
        return this.header.text;
    }
}
