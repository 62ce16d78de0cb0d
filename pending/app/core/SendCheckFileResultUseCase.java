package app.core;

public final class SendCheckFileResultUseCase {
    public final CoroutineScopeHolder service;

    /**
     * Every variant stores the holder in the same way; the variant number itself is not kept.
     */
    public SendCheckFileResultUseCase(CoroutineScopeHolder coroutineScopeHolder, int i) {
        switch (i) {
            case 1:
                this.service = coroutineScopeHolder;
                return;
            case 2:
                this.service = coroutineScopeHolder;
                return;
            case 3:
                this.service = coroutineScopeHolder;
                return;
            default:
                this.service = coroutineScopeHolder;
                return;
        }
    }
}
