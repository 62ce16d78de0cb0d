/*
 * Lazy supplier for a verification options fragment, keyed by selector. Selector 0 builds a
 * dependency factory from the application's dependency registry plus an int fragment argument.
 * Selector 1 wraps the fragment's saved-state owner and view-model factory into a provider. Any
 * other value builds the options list adapter with one registered delegate.
 */
package app.core

class ViewModelFactoryProvider3(private val fragment: VerificationOptionsFragment, private val selector: Int) : () -> Any? {

    // 0: dependency factory, 1: view model provider, otherwise: options list adapter
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val application = fragment.requireActivity().application
                // Any null step, such as an application that is not a component provider or a
                // missing registry entry, ends in error().
                val component = (application as? ApplicationComponentProvider)
                    ?.dependencies()?.get(VerificationOptionsDependencies::class.java)?.get() as? VerificationOptionsDependencies
                component?.let {
                    // The country facade wraps the value of the fragment's int argument delegate,
                    // read through the second property descriptor.
                    DependencyFactory(
                        profileCountryFacade = IntValueHolder(fragment.intArgument.getValue(fragment, VerificationOptionsFragment.descriptors[1]), 8),
                        myNetworkFeature = it.myNetworkFeature,
                        changeLoginFeature = it.changeLoginFeature,
                        changePhoneFeature = it.changePhoneFeature,
                        registrationFeature = it.registrationFeature,
                        starterSettingsFeature = it.starterSettingsFeature,
                        captchaFeature = it.captchaFeature,
                        passwordFeature = it.passwordFeature,
                        changePasswordFeature = it.changePasswordFeature,
                        authenticatorFeature = it.authenticatorFeature,
                        captchaAnalyticsProvider = it.captchaAnalyticsProvider,
                    )
                } ?: error("Cannot create dependency " + VerificationOptionsDependencies::class.java)
            }

            1 -> SavedStateViewModelProvider(fragment.savedStateOwner(), fragment.verificationOptionsViewModelFactory)
            else -> {
                val fieldAction = RegistrationFieldAction(fragment, 29)
                val module = VerificationOptionsAdapter(VerificationOptionsAdapter.ITEM_CALLBACK)
                val specAdapter = SpecIdHashCodeKeyFactory(3, 22)
                // Registers one delegate that ties a view-type matcher, a key factory and a
                // binder, which forwards field actions to the fragment.
                module.delegatesManager.addDelegate(SpecEntry(
                    ViewTypeMatcher(16),
                    specAdapter,
                    ViewHolderBinder(fieldAction, 2),
                    ParentInflater.DEFAULT,))
                return module
            }
        }
    }
}
