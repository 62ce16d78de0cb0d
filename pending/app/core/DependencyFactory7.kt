/*
 * Serves as a deferred factory for the email-binding screen. The constructor's kind picks one of
 * five jobs that run on invoke: building the screen's dependency bundle, pulling a holder instance
 * out of that bundle, registering router entries, validating and submitting the entered email, or
 * showing a network error snackbar. Each branch reads from the owning fragment, and kind 0 calls
 * requireActivity, so that branch needs the fragment to be attached.
 */
package app.core

import android.app.Application
import org.galtalin.security.api.presentation.models.BindEmailScreenParams

/**
 * kind is fixed at construction, and every value above 3 falls into the snackbar branch.
 */
class DependencyFactory7(val owner: BindEmailFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val companion = BindEmailFragment.Companion
                val application: Application = owner.requireActivity().application
                // The lookup succeeds only when the application implements
                // ApplicationComponentProvider and its map yields a BindEmailDependencies
                // instance; a null at any step leads to the failure path below.
                val provider = application as? ApplicationComponentProvider
                if (provider != null) {
                    val factory =
                        provider.dependencies()[BindEmailDependencies::class.java] as javax.inject.Provider<*>?
                    val dependencyProvider = factory?.get() as Dependency?
                    val dependencies = dependencyProvider as? BindEmailDependencies
                    if (dependencies != null) {
                        val router = FragmentUtils.findRouter(owner)
                        // Screen params are read through the fragment's first delegated property
                        // and cast to BindEmailScreenParams.
                        val params = owner.screenParamsLazy.value(owner, BindEmailFragment.delegatedProperties[0]) as BindEmailScreenParams
                        val analytics = dependencies.analytics
                        val settings = dependencies.settings
                        val interactor = dependencies.interactor
                        val apiClient = dependencies.apiClient
                        val errorHandler = dependencies.errorHandler
                        val snackbarManager = dependencies.snackbarManager
                        return BindEmailDependencies2(apiClient, router, params, analytics, interactor, errorHandler, snackbarManager)
                    }
                }
                // This is reached when the provider, factory or dependency cast comes out null,
                // and the branch then returns null instead of a bundle.
                Logger2.fail(
                    BundleHelper.describe(BindEmailDependencies::class.java, "Cannot create dependency ")
                )
                return null
            }
            1 -> {
                val companion = BindEmailFragment.Companion
                // This expects screenConfig to hold the bundle that kind 0 builds.
                return (owner.screenConfig.value as BindEmailDependencies2).factoryHolder.instance as FragmentUtils2
            }
            2 -> {
                val companion = BindEmailFragment.Companion
                val router = owner.viewModel.value.router
                // Takes the router's entries, appends one more, then registers every entry on that
                // same router; this branch ends at the final Unit.
                val list = BundleHelper.entriesOf(router)
                list.add(EventEntry(EventNames, EventParams))
                for (entry in list) {
                    router.register(entry.key, entry.handler)
                }
            }
            3 -> {
                val companion = BindEmailFragment.Companion
                val value = owner.viewModel.value
                val analytics = value.analytics
                val events = value.events
                val state = value.state
                if (!(state.value as BindEmailState).canSubmit) {
                    events.offer(SubmitUnavailableEvent)
                } else {
                    val email = (state.value as BindEmailState).email
                    // Length is checked before trimming, so a string of three spaces passes the
                    // length test and is judged only by the pattern against its trimmed form.
                    if (email.length <= 0 || !EmailPattern.REGEX.matcher(email.trim()).matches()) {
                        events.offer(InvalidEmailEvent)
                        BundleHelper.logEvent("send_code", "error", analytics.source, "acc_add_email_input")
                    } else {
                        BundleHelper.logEvent("send_code", "done", analytics.source, "acc_add_email_input")
                        // The action is posted only when canSubmit is true and the email passes
                        // both checks.
                        value.router.post(ActionLambda2(value, 11))
                    }
                }
                return Unit
            }
            else -> {
                val fragment = owner
                val manager = fragment.snackbarManager
                manager.showSnackbar(
                    SnackbarModel(
                        SnackbarType.ERROR,
                        fragment.getString(com.xslots.client.R.string.network_error)
                    ),
                    fragment
                )
                return Unit
            }
        }
        return Unit
    }
}
