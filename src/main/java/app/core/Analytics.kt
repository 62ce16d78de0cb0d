package app.core

import javax.inject.Provider

/** Gives the analytics project id that promo and account states carry. */
class Analytics(val provider: Provider<String>)
