package app.core

/**
 * An event of the web rules page loader (such as UrlContent, the page URL to load), handled by
 * the web rules screen.
 */
interface LoaderEvent
