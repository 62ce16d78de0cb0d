/*
 * Declares session operations, most of which return a CompletionSink: opening a session, creating
 * and updating configs, batch fetches, applying keys, loading entries and reset.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public interface SessionOperations {
    /**
     * Forwards map to fetchWithConfig on the given instance, using the
     * RequestOptionPresets.SESSION options.
     */
    static CompletionSink fetchSessionConfig(SessionOperations operations, Map map) {
        SessionRequestType requestType = SessionRequestType.SESSION_CONFIG;
        return operations.fetchWithConfig(map, RequestOptionPresets.SESSION);
    }

    List buildEntries(int first, int second, int third, ArrayList entries);

    CompletionSink createDefault();

    CompletionSink createConfig(List first, List second, List third);

    void close();

    CompletionSink openSession(SessionTarget target, Map values);

    CompletionSink updateConfig(Map values, SessionRequestType requestType, RequestOptions options);

    CompletionSink selectMode(int mode);

    CompletionSink fetchBatch(List items);

    CompletionSink applyKeys(LinkedHashSet keys, boolean enabled);

    Object loadEntries(EntryQuery query);

    CompletionSink reset();

    CompletionSink createBatchConfig(List first, List second, List third, CaptureRequest request, CaptureMode mode, long timeout);

    CompletionSink fetchWithConfig(Map values, RequestOptions options);
}
