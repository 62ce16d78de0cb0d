package app.core;

public final class SendCheckFileResultUseCase {
    public final ConsultantChatRepository service;

    /**
     * Every variant stores the holder in the same way; the variant number itself is not kept.
     */
    public SendCheckFileResultUseCase(ConsultantChatRepository coroutineScopeHolder, int i) {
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

    /** Tells the chat screen the result of a file's check (the chat repository's check results). */
    public void invoke(CheckFileResultModel result) {
        service.getCheckFileResults().tryEmit(result);
    }
}
