package app.core

import android.content.SharedPreferences

/**
 * What [SafeDomainInterceptor] locks on while it loads the saved domain: the preferences holding
 * SAFE_DOMAIN, the reporter of a failed load, and the action run when the reporter asks for it.
 */
class DomainResolver(
    @JvmField val preferences: SharedPreferences,
    @JvmField val errorReporter: (Throwable) -> Boolean,
    @JvmField val fallbackAction: () -> Unit,
)
