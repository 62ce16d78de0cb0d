package app.core

/** Gives the notification code the app's settings. */
class HomeDelegate(val settings: AppSettings)
