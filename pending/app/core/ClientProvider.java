/*
 * Supplies a TrackingApi service built by the owning factory's ApiClientFactory. Selector 0
 * targets a fixed tracking endpoint; any other selector uses the owner's baseUrl. Both paths build
 * the client with the same arguments and hold the factory's lock while creating the service.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ClientProvider implements Function0 {
    public final int selector;
    public final TrackingClientFactory owner;

    public ClientProvider(TrackingClientFactory trackingClientFactory, int selector) {
        this.selector = selector;
        this.owner = trackingClientFactory;
    }

    @Override
    public final Object invoke() {
        Object service;
        switch (this.selector) {
            case 0:
                ApiClientFactory apiClientFactory = this.owner.apiFactory;
                TypeModelSource typed = ClassReference2.INSTANCE.classOf(TrackingApi.class);
                // Locking the factory keeps client building and service creation from interleaving
                // with other code that synchronizes on the same factory.
                synchronized (apiClientFactory) {
                    service = apiClientFactory.createService(typed, apiClientFactory.buildClient(false, 0L), "https://track.customer.io");
                }
                return (TrackingApi) service;
            default:
                ApiClientFactory apiClientFactory2 = this.owner.apiFactory;
                TypeModelSource typed2 = ClassReference2.INSTANCE.classOf(TrackingApi.class);
                String baseUrl = this.owner.baseUrl;
                synchronized (apiClientFactory2) {
                    service = apiClientFactory2.createService(
                        typed2,
                        apiClientFactory2.buildClient(false, 0L),
                        baseUrl
                    );
                }
                return (TrackingApi) service;
        }
    }
}
