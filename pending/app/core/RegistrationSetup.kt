/*
 * Packs several registration-form actions into one function object; the step number fixed at
 * construction picks which action invoke runs against the host fragment. Steps 0 and 1 hide the
 * keyboard and ask the view model to check the required fields. Step 2 hides the keyboard and
 * closes the current screen through the router. Step 3 returns a view-model provider factory, step
 * 4 a fully wired fields adapter and step 5 the registration component built from application
 * dependencies. Any other step clears the phone and email fields; side-effect steps return Unit,
 * so callers must cast the Any? result.
 */
package app.core

/**
 * step is read on every invoke; any value outside 0 to 5, negatives included, reaches the else
 * branch.
 */
class RegistrationSetup(val host: RegistrationFormFragment, val step: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.step) {
            0 -> {
                KeyboardUtils.hideKeyboard(this.host)
                this.host.viewModel.checkRequiredFields()
                Unit
            }
            // Identical to step 0.
            1 -> {
                KeyboardUtils.hideKeyboard(this.host)
                this.host.viewModel.checkRequiredFields()
                Unit
            }
            2 -> {
                KeyboardUtils.hideKeyboard(this.host)
                val router = this.host.viewModel.router
                // Queue a close command and replay every pending command on the router
                val commands = CommonHelpers.copyCommands(router)
                val target = NavigationTargets.CURRENT
                val action = CloseAction
                // The close command goes last, so it is dispatched after every command copied from
                // the router.
                commands.add(NavigationCommand(target, action))
                // Dispatched in list order, each with its own target and action.
                for (command in commands) {
                    router.dispatch(command.target, command.action)
                }
                Unit
            }
            3 -> {
                val viewModelFactory = this.host.viewModelFactory
                val registrationStateHolderFactory = this.host.registrationStateHolderFactory
                // The factory itself is the result, not a view model.
                RegistrationViewModelProviderFactory(viewModelFactory, registrationStateHolderFactory)
            }
            4 -> {
                // Bound references capture the current viewModel instance, so the adapter keeps
                // calling this instance even if the property later changes.
                val onCheckBoxFieldClick = this.host.viewModel::onCheckBoxFieldClick
                val onTextPickerFieldClick = this.host.viewModel::onTextPickerFieldClick
                val onPasswordRequirementsBlockClick = this.host.viewModel::onPasswordRequirementsBlockClick
                val onPhoneCodeClick = this.host.viewModel::onPhoneCodeClick
                val onUserInput = this.host.viewModel::onUserInput
                val onGenderClick = this.host.viewModel::onGenderClick
                val onPoliticalExposedPersonClick = this.host.viewModel::onPoliticalExposedPersonClick
                val onPoliticalExposedPersonInfoClick = this.host.viewModel::onPoliticalExposedPersonInfoClick
                val onKeyboardNextPressed = this.host.viewModel::onKeyboardNextPressed
                val onKeyboardDonePressed = this.host.viewModel::onKeyboardDonePressed
                val onSocialExpandClick = this.host.viewModel::onSocialExpandClick
                // One handler class serves two blocks, told apart only by mode: 1 is passed to the
                // rules binder, 2 to the social binder.
                val rulesClick = RegistrationDocsClickHandler(this.host, 1)
                val socialClick = RegistrationDocsClickHandler(this.host, 2)
                // Returned with no items set here; only its delegates are configured below.
                val adapter = RegistrationFieldsAdapter()

                // Every delegate below is built from the same four parts in the same order:
                // inflater, check, binder, layout.
                val textFieldInflater = TextFieldInflater(21, 0.toByte())
                // TextFieldBinder is reused by the text, plain and input delegates with last
                // arguments 2, 1 and 0; all three get the same input, next and done handlers.
                val textFieldBinder = TextFieldBinder(onUserInput, onKeyboardNextPressed, onKeyboardDonePressed, 2)
                val textFieldCheck = ItemTypeCheck(3, 15)
                val textFieldLayout = RegistrationLayoutInflaters.TEXT_FIELD
                val textFieldDelegate = ViewBindingAdapterDelegate(textFieldInflater, textFieldCheck, textFieldBinder, textFieldLayout)
                // One delegates manager receives all eleven delegates, one per field kind.
                val delegatesManager = adapter.delegatesManager
                delegatesManager.addDelegate(textFieldDelegate)

                val plainFieldInflater = FieldInflater(11)
                val plainFieldBinder = TextFieldBinder(onUserInput, onKeyboardNextPressed, onKeyboardDonePressed, 1)
                val plainFieldCheck = ItemTypeCheck(3, 8)
                val plainFieldLayout = FieldLayoutInflaters.PLAIN_FIELD
                delegatesManager.addDelegate(ViewBindingAdapterDelegate(plainFieldInflater, plainFieldCheck, plainFieldBinder, plainFieldLayout))

                val pickerInflater = PickerInflater(12)
                val pickerBinder = PickerFieldBinder(onTextPickerFieldClick, 25)
                val pickerCheck = ItemTypeCheck(3, 28)
                val pickerLayout = PickerLayoutInflaters.TEXT_PICKER
                delegatesManager.addDelegate(ViewBindingAdapterDelegate(pickerInflater, pickerCheck, pickerBinder, pickerLayout))

                val inputInflater = InputInflater(27)
                val inputBinder = TextFieldBinder(onUserInput, onKeyboardNextPressed, onKeyboardDonePressed, 0)
                // Input, password-requirements, phone and gender use FieldTypeCheck; checkbox and
                // rules use ViewTypeCheck; the other five use ItemTypeCheck.
                val inputCheck = FieldTypeCheck(3, 19)
                val inputLayout = FieldLayoutInflaters.INPUT_FIELD
                delegatesManager.addDelegate(ViewBindingAdapterDelegate(inputInflater, inputCheck, inputBinder, inputLayout))

                val checkboxInflater = CheckboxInflater(28, 0.toByte())
                val checkboxBinder = CheckboxFieldBinder(onCheckBoxFieldClick, 3)
                // Same arguments as the input check, but a different check class.
                val checkboxCheck = ViewTypeCheck(3, 19)
                val checkboxLayout = CheckboxLayoutInflaters.CHECKBOX
                delegatesManager.addDelegate(ViewBindingAdapterDelegate(checkboxInflater, checkboxCheck, checkboxBinder, checkboxLayout))

                val rulesInflater = RulesInflater(16, 0.toByte())
                val rulesBinder = RulesFieldBinder(rulesClick, 21)
                val rulesCheck = ViewTypeCheck(3, 5)
                val rulesLayout = RulesLayoutInflaters.RULES
                delegatesManager.addDelegate(ViewBindingAdapterDelegate(rulesInflater, rulesCheck, rulesBinder, rulesLayout))

                // Same inflater class as the input delegate, with a different argument.
                val passwordRequirementsInflater = InputInflater(28)
                val passwordRequirementsBinder = PasswordRequirementsBinder(onPasswordRequirementsBlockClick, 17)
                val passwordRequirementsCheck = FieldTypeCheck(3, 20)
                val passwordRequirementsLayout = FieldLayoutInflaters.PASSWORD_REQUIREMENTS
                delegatesManager.addDelegate(
                    ViewBindingAdapterDelegate(passwordRequirementsInflater, passwordRequirementsCheck, passwordRequirementsBinder, passwordRequirementsLayout)
                )

                val phoneInflater = PhoneInflater(20, 0.toByte())
                // Takes the phone-code handler plus the same three text handlers as the text
                // fields.
                val phoneBinder = PhoneFieldBinder(onPhoneCodeClick, onUserInput, onKeyboardNextPressed, onKeyboardDonePressed, 18)
                val phoneCheck = FieldTypeCheck(3, 28)
                val phoneLayout = FieldLayoutInflaters.PHONE_FIELD
                delegatesManager.addDelegate(ViewBindingAdapterDelegate(phoneInflater, phoneCheck, phoneBinder, phoneLayout))

                val genderInflater = GenderInflater(27)
                val genderBinder = GenderFieldBinder(onGenderClick, 0)
                val genderCheck = FieldTypeCheck(3, 1)
                val genderLayout = GenderLayoutInflaters.GENDER
                delegatesManager.addDelegate(ViewBindingAdapterDelegate(genderInflater, genderCheck, genderBinder, genderLayout))

                val politicalPersonInflater = FieldInflater(1)
                // This binder and the social binder take their number first; the other binders
                // take it last.
                val politicalPersonBinder = PoliticalPersonBinder(16, onPoliticalExposedPersonClick, onPoliticalExposedPersonInfoClick)
                val politicalPersonCheck = ItemTypeCheck(3, 4)
                val politicalPersonLayout = FieldLayoutInflaters.POLITICAL_PERSON
                delegatesManager.addDelegate(
                    ViewBindingAdapterDelegate(politicalPersonInflater, politicalPersonCheck, politicalPersonBinder, politicalPersonLayout)
                )

                val socialInflater = SocialInflater(23)
                val socialBinder = SocialBlockBinder(10, socialClick, onSocialExpandClick)
                val socialCheck = ItemTypeCheck(3, 21)
                val socialLayout = RegistrationLayoutInflaters.SOCIAL_BLOCK
                delegatesManager.addDelegate(ViewBindingAdapterDelegate(socialInflater, socialCheck, socialBinder, socialLayout))
                adapter
            }
            5 -> {
                // requireActivity throws if the fragment is not attached to an activity.
                val application = this.host.requireActivity().application
                // as? yields null for an application of any other type, which falls through to the
                // error below.
                val componentProvider = application as? ApplicationComponentProvider
                if (componentProvider != null) {
                    // Looked up by the RegistrationDependencies class; a missing entry or an
                    // object of another type also falls through to the error.
                    val dependencyProvider = componentProvider.dependencies()[RegistrationDependencies::class.java]
                    val dependencies = dependencyProvider?.get()
                    val registrationDependencies = dependencies as? RegistrationDependencies
                    if (registrationDependencies != null) {
                        // The router comes from the fragment, not from the dependency set.
                        val router = NavigationUtils.findRouter(this.host)
                        val params = this.host.params
                        val simpleName = RegistrationFormFragment::class.java.simpleName
                        // Arguments are positional and must match the RegistrationComponent
                        // constructor order; params, router and simpleName come from the fragment,
                        // the rest from registrationDependencies.
                        return RegistrationComponent(
                            registrationDependencies.featureScreenProvider,
                            registrationDependencies.featureNotificationApi,
                            registrationDependencies.featureAppScreensApi,
                            registrationDependencies.featureRulesApi,
                            registrationDependencies.featureVoiceChatApi,
                            registrationDependencies.errorHandler,
                            registrationDependencies.getServiceUseCase,
                            registrationDependencies.imageManagerProvider,
                            params,
                            registrationDependencies.accountsRepository,
                            registrationDependencies.mainConfigRepository,
                            registrationDependencies.promoShortcutRepository,
                            registrationDependencies.connectionObserver,
                            registrationDependencies.promoRegistrationDataSource,
                            registrationDependencies.countryInfoRepository,
                            registrationDependencies.localeInteractor,
                            registrationDependencies.showGamificationWidgetUseCase,
                            registrationDependencies.userInteractor,
                            registrationDependencies.profileInToolbarFactory,
                            registrationDependencies.themeProvider,
                            registrationDependencies.resourceManager,
                            registrationDependencies.featureOnBoardingApi,
                            registrationDependencies.securityFeature,
                            registrationDependencies.smsFeature,
                            registrationDependencies.registrationSeniorManager,
                            registrationDependencies.bonusesFeature,
                            registrationDependencies.captchaFeature,
                            registrationDependencies.analytics,
                            registrationDependencies.userManager,
                            registrationDependencies.registrationFragmentFactory,
                            registrationDependencies.geoRepository,
                            registrationDependencies.referralRepository,
                            router,
                            registrationDependencies.screenBalanceInteractor,
                            registrationDependencies.privateBalanceUpdateUseCase,
                            registrationDependencies.balanceRepository,
                            registrationDependencies.rulesScreenProvider,
                            simpleName,
                            registrationDependencies.authScreenProvider,
                            registrationDependencies.featureGamesCurrencyApi,
                            registrationDependencies.logoutUseCase,
                            registrationDependencies.regCoordinatorWrapper,
                            registrationDependencies.currencyRepository,
                            registrationDependencies.documentsRepository,
                            registrationDependencies.passwordRequirementsRepository,
                            registrationDependencies.socialNetworksRepository,
                            registrationDependencies.phoneCodeRepository,
                            registrationDependencies.targetStatsRepository,
                            registrationDependencies.settingsRepository,
                            registrationDependencies.appInfoProvider,
                            registrationDependencies.cacheCleaner,
                            registrationDependencies.deviceInfoProvider,
                            registrationDependencies.advertisingProvider,
                            registrationDependencies.remoteConfigRepository
                        )
                    }
                }
                // Reached only when the component could not be built; the message names the
                // dependency class, and null is the result if this call returns.
                CoroutineErrors.illegalState(CommonHelpers.describeClass(RegistrationDependencies::class.java, "Cannot create dependency "))
                null
            }
            else -> {
                // Sends update events for the phone key and then the email key through the state
                // holder.
                val stateHolder = this.host.viewModel.stateHolder
                stateHolder.updateField(FieldUpdateEvent(RegistrationFieldKey.PHONE, ""))
                stateHolder.updateField(FieldUpdateEvent(RegistrationFieldKey.EMAIL, ""))
                Unit
            }
        }
    }
}
