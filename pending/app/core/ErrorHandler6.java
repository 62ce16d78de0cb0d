/*
 * Chooses a data flow by the storage mode from prefsManager and wraps it in a MappedFlow that also
 * receives this handler. Ordinal 0 reads the reporter's default store and ordinal 1 its alternate
 * store. Each store is read by transforming its flow source with a read task and then wrapping
 * that in a catching flow with a map task. Any later ordinal gives a constant flow built from the
 * empty string instead.
 */
package app.core;

import java.util.regex.Pattern;

public final class ErrorHandler6 {
    public final ParamsKeyDelegate prefsManager;
    public final SendService reporterRepository;
    public final Pattern digitsPattern;

    public ErrorHandler6(ParamsKeyDelegate prefsManager, SendService playServicesJsonReporterRepository) {
        this.prefsManager = prefsManager;
        this.reporterRepository = playServicesJsonReporterRepository;
        // Matches any run of four or more consecutive digits, e.g. "1234" inside "ab1234", but
        // nothing in "12a3".
        Pattern compile = Pattern.compile("\\d{4,}");
        this.digitsPattern = compile;
    }

    public final MappedFlow observeState() {
        int ordinal = this.prefsManager.getStorageMode().ordinal();
        SendService reporterRepository = this.reporterRepository;
        kotlinx.coroutines.flow.Flow flow;
        // The mode enum is read on every call, so a changed mode takes effect the next time the
        // flow is requested.
        if (ordinal != 0) {
            if (ordinal != 1) {
                flow = new ConstantFlow("", 4);
            } else {
                JsonStore store = (JsonStore) reporterRepository.alternateStore;
                StateFlowSource flowSource = (StateFlowSource) store.flowSource;
                StoreReadTask readTask = new StoreReadTask(store, null, 5);
                TransformingFlow transformed = new TransformingFlow(flowSource, readTask);
                StoreMapTask mapTask = new StoreMapTask(store, null, 14);
                flow = new CatchingFlow(transformed, mapTask, 0);
            }
        } else {
            JsonStore store = (JsonStore) reporterRepository.defaultStore;
            StateFlowSource flowSource = (StateFlowSource) store.flowSource;
            StoreReadTask readTask = new StoreReadTask(store, null, 2);
            TransformingFlow transformed = new TransformingFlow(flowSource, readTask);
            StoreMapTask mapTask = new StoreMapTask(store, null, 13);
            flow = new CatchingFlow(transformed, mapTask, 0);
        }
        return new MappedFlow(flow, this, 4);
    }
}
