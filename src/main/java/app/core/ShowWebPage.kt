package app.core

/** The consultant screen's state "show the page" (no file held it; `DocumentStateCollector` reads it): the page's URL and the token, country and language it is loaded with. */
class ShowWebPage(val url: String, val token: String, val country: String, val language: String) : UiMarker2
