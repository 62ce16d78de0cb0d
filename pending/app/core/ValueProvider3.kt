/*
 * Implements a no-argument lambda whose result depends on caseId. Most cases return the receiver
 * cast to a particular fragment type. Even-numbered cases from 4 to 28 instead invoke the
 * ValueProvider3 held as the receiver and cast its result to ViewModelOwner. Case 1 rebuilds the
 * network module's HTTP client and returns its client provider. A receiver of the wrong type fails
 * with ClassCastException at the cast.
 */
package app.core

import android.os.Looper

class ValueProvider3(val receiver: Any?, val caseId: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Rebuilds the HTTP client, adding the logging interceptor unless logging is off
        fun libraryCallback(): ClientProvider? {
            val client: ClientProvider?
            if (Looper.getMainLooper() != Looper.myLooper()) {
                // Calling this on the main thread throws IllegalStateException; the check compares
                // the main looper with the current thread's looper.
                val callback = receiver as NetworkComponent

                val userDetails = (callback.holder.module as NetworkModule).clientProvider as HttpClientHolder

                // newBuilder starts from the current client, so the rebuilt client starts from its
                // current configuration.
                val builder = userDetails.currentClient().newBuilder()

                // The log level is read from the observable settings at call time; NONE skips the
                // interceptor.
                if (HttpLogLevel.NONE != ((callback.holder.module as NetworkModule).logSettings.level as ObservableValue).value) {
                    val userCallbacks = callback.holder.module as NetworkModule

                    builder.addInterceptor(NetworkLoggingInterceptor(userCallbacks.isDebug, userCallbacks.logSettings, userCallbacks.logger))
                }
                // The holder's client is replaced before its provider is returned.
                userDetails.client = builder.build()

                client = ((receiver as NetworkComponent).holder.module as NetworkModule).clientProvider
            } else {
                throw IllegalStateException("UI thread")
            }
            return client
        }
        return when (caseId) {
            0 -> {
                fun createMask() = (receiver as InstantBetFragment).createMask()
                createMask()
            }

            1  -> libraryCallback()
            // Case 2 returns the receiver list itself.
            2 -> (receiver as List<*>)
            3 -> {
                fun currencyProvider() = receiver as ComposeHostFragment2

                return currencyProvider()
            }
            4 -> {
                // The nested provider runs its own case on each call here, so this result is never
                // cached.
                val inline = (receiver as ValueProvider3).invoke() as ViewModelOwner

                return inline
            }
            5 -> {
                fun method(): BonusGamesFragment = (receiver as BonusGamesFragment)

                return method()
            }
            6 -> {
                val inlineObjectValue = (receiver as ValueProvider3).invoke() as ViewModelOwner

                return inlineObjectValue
            }
            7 -> {
                fun provider() = receiver as BonusesHostFragment

                return provider()
            }
            8 -> {
                val owner = (receiver as ValueProvider3).invoke() as ViewModelOwner

                return owner
            }
            9 -> {
                fun safeGetter() = (receiver as GameDetailsFragment)

                return safeGetter()
            }
            10 -> {
                val inlineGetter = (receiver as ValueProvider3).invoke() as ViewModelOwner

                return inlineGetter
            }
            11 -> {
                return (receiver as GameTitleFragment)
            }
            12 -> {
                val value = (receiver as ValueProvider3).invoke() as ViewModelOwner

                return value
            }
            13 -> {
                fun valueResolver() = (receiver as GameToolbarFragment)

                valueResolver()
            }

            14 -> {
                val dynamicType = (receiver as ValueProvider3).invoke() as ViewModelOwner

                dynamicType
            }

            15 -> {
                fun gamesBottomCategoryProvider() = (receiver as GamesBottomCategoryFragment)

                gamesBottomCategoryProvider()
            }
            16 -> {
                val underlyingProvider = (receiver as ValueProvider3).invoke() as ViewModelOwner

                underlyingProvider
            }
            17 -> {
                val valueProvider = receiver as GamesListFragment

                valueProvider
            }
            18 -> {
                val value = (receiver as ValueProvider3).invoke() as ViewModelOwner

                value
            }
            19 -> {
                val valueProvider = receiver as GamesSearchFragment

                valueProvider
            }
            20 -> {
                val valueProvider = (receiver as ValueProvider3).invoke() as ViewModelOwner

                valueProvider
            }
            21 -> {
                val valueProvider = receiver as GamesBetFragment

                valueProvider
            }
            22 -> {
                val getter = (receiver as ValueProvider3).invoke() as ViewModelOwner

                getter
            }
            23 -> receiver as GamesCategoriesFragment
            24 -> {
                val property = (receiver as ValueProvider3).invoke() as ViewModelOwner

                property
            }
            25 -> {
                val fragment = receiver as GamesFiltersFragment

                fragment
            }
            26 -> {
                val supplier = (receiver as ValueProvider3).invoke() as ViewModelOwner

                supplier
            }
            27 -> {
                val androidRemoteDataSource = receiver as GamesProvidersFragment

                androidRemoteDataSource
            }
            28 -> {
                val supplier = (receiver as ValueProvider3).invoke() as ViewModelOwner

                supplier
            }
            else -> {
                // Any caseId not listed, negative ones included, yields the receiver as an
                // InstantBetSettingsFragment.
                val instantBetFragment = receiver as InstantBetSettingsFragment

                instantBetFragment
            }
        }
    }
}
