package app.core;

public final class SendCheckFileResultUseCase {
    public final ConsultantChatRepository service;

    /**
     * Every variant stores the holder in the same way; the variant number itself is not kept.
     */
    public SendCheckFileResultUseCase(ConsultantChatRepository service, int variant) {
        switch (variant) {
            case 1:
                this.service = service;
                return;
            case 2:
                this.service = service;
                return;
            case 3:
                this.service = service;
                return;
            default:
                this.service = service;
                return;
        }
    }

    /** Tells the chat screen the result of a file's check (the chat repository's check results). */
    public void invoke(CheckFileResultModel result) {
        service.getCheckFileResults().tryEmit(result);
    }
}
