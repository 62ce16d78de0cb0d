/*
 * Runnable that hands a stored ProviderResult to a callback target, which must be an ApiHolder or
 * the cast fails. callbackType 0 delivers the result as given. Any other value first replaces a
 * null result with an ErrorProviderResult that carries a fixed message.
 */
package app.core;

public final class ProviderCallback implements Runnable {
    public final int callbackType;
    public final CallbackTarget callback;
    public final ProviderResult result;

    public ProviderCallback(CallbackTarget callbackTarget, ProviderResult providerResult, int i) {
        this.callbackType = i;
        this.callback = callbackTarget;
        this.result = providerResult;
    }

    @Override
    public final void run() {
        int i = this.callbackType;
        ProviderResult providerResult = this.result;
        CallbackTarget callbackTarget = this.callback;
        switch (i) {
            case 0:
                ((ApiHolder) callbackTarget).deliver(providerResult);
                return;
            default:
                if (providerResult == null) {
                    providerResult = new ErrorProviderResult(4, "No provider data returned");
                }
                ((ApiHolder) callbackTarget).deliver(providerResult);
                return;
        }
    }
}
