/*
 * Event carrying a PageTitleEvent for setting a page title.
 */
package app.core

data class OnSetPageTitle(val event: PageTitleEvent) : ExtendedMarker2
