/*
 * A Runnable that delivers a captured payload, key and timestamp to a ResultDispatcher when it
 * runs. Kind 0 calls dispatchResult. Any other kind calls dispatchFallback.
 */
package app.core;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ResultDispatcher target;
    public final DispatchKey key;
    public final long timestamp;
    public final ResultMapper3 payload;

    public CallbackRunnable(ResultDispatcher dispatcher, DispatchKey dispatchKey, long j, ResultMapper3 resultMapper3, int i) {
        this.kind = i;
        this.target = dispatcher;
        this.key = dispatchKey;
        this.timestamp = j;
        this.payload = resultMapper3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ResultMapper3 resultMapper3 = this.payload;
        long j = this.timestamp;
        DispatchKey dispatchKey = this.key;
        ResultDispatcher dispatcher = this.target;
        switch (i) {
            case 0:
                // The payload is cast to the subtype that matches the kind, so a payload of the
                // wrong subtype throws ClassCastException when the runnable runs.
                dispatcher.dispatchResult(dispatchKey, j, (ResultEvent) resultMapper3);
                break;
            default:
                dispatcher.dispatchFallback(dispatchKey, j, (FallbackEvent) resultMapper3);
                break;
        }
    }
}
