/*
 * Builds one shared CompatConverter at class load from the WebView provider's converter.
 */
package app.core;

public abstract class WebkitCompatFactory {
   public static final CompatConverter CONVERTER = new CompatConverter(WebViewProviderLoader.provider.getWebkitToCompatConverter());
}
