/*
 * Provider that builds a new object on each get, choosing it by providerId from the container's
 * value.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory implements ProviderSource {
    public final int providerId;
    public final ServiceContainer container;

    public ProviderFactory(ServiceContainer container, int providerId) {
        this.providerId = providerId;
        this.container = container;
    }

    @Override
    public final Object get() {
        // Id 0 gives a FirebaseQualitySessionSender, 1 an ApiFactory product, and any other id a
        // ResourceWrapper around a Context. A value of the wrong type fails its cast.
        switch (this.providerId) {
            case 0:
                return new FirebaseQualitySessionSender((AppComponent) this.container.value);
            case 1:
                ApiComponent component = (ApiComponent) this.container.value;
                component.getClass();
                return ApiFactory.create(component);
            default:
                return new ResourceWrapper((Context) this.container.value);
        }
    }
}
