/*
 * Exposes a BannerDeeplinkMapper and a DeeplinkHandler to whoever holds the component.
 */
package app.core;

public interface ScreenComponent {
    BannerDeeplinkMapper getStateHolder();

    DeeplinkHandler getEventSink();
}
