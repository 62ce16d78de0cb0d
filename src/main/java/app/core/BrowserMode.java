/*
 * Names three modes for opening content: native, a Chrome custom tab, or a web view.
 */
package app.core;

public enum BrowserMode {
  NATIVE,
  CHROME_TAB,
  WEBVIEW;
}
