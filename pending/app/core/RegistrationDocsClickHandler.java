/*
 * Handles three kinds of registration-form clicks, chosen by classId. A plain view click logs an
 * analytics event that depends on the registration type and then starts error collection. A
 * document click opens the rules or privacy-policy page. A list selection dispatches the chosen
 * social type to the state store. Each branch gets the fragment's RegistrationViewModel and reads
 * its collaborators from it. Document clicks first send tracking events and then take one of four
 * routes, depending on the link's shape and the isWebViewExternalLinks setting.
 */
package app.core;

import android.view.View;

import com.evvelio.rules.impl.navigation.RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegistrationDocsClickHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the view click, 1 is document clicks, and any other value
     * is the social-type list.
     */
    public final int classId;
    public final RegistrationFormFragment this$0;

    public RegistrationDocsClickHandler(RegistrationFormFragment registrationFormFragment, int i) {
        this.classId = i;
        this.this$0 = registrationFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        RegistrationFormFragment registrationFormFragment = this.this$0;
        switch (i) {
            case 0:
                View it = (View) obj;
                RegistrationFormFragment.Companion companion = RegistrationFormFragment.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                CookieManagerHelper.prepareFragment(registrationFormFragment);
                RegistrationViewModel viewModel = registrationFormFragment.getViewModel();
                AuthRequestBundle authRequestBundle = viewModel.authRequestBundle;
                RegistrationStateStore registrationStateStore = viewModel.store;
                // The ordinal of the store's current registration type picks the event. Ordinal 1
                // logs "sms". Ordinal 3 logs "telegram" only when getStatus is non-null and equals
                // 17. Any other ordinal logs nothing. Both events use id 11076 and the sender from
                // the auth request bundle.
                int i2 = registrationStateStore.state.type.ordinal();
                Integer status;
                if (i2 == 1) {
                    EventsAnalytics.logEvent("sms", authRequestBundle.sender, "RegistrationFragment", 11076L);
                } else if (i2 == 3 && (status = registrationStateStore.getStatus()) != null && status.intValue() == 17) {
                    EventsAnalytics.logEvent("telegram", authRequestBundle.sender, "RegistrationFragment", 11076L);
                }
                // Error collection starts whether or not an event was logged.
                viewModel.collectRegistrationErrors();
                return unit;
            case 1:
                final RegistrationClickEvent data = (RegistrationClickEvent) obj;
                RegistrationFormFragment.Companion companion2 = RegistrationFormFragment.Companion;
                Intrinsics.checkNotNullParameter(data, "data");
                final RegistrationViewModel viewModel2 = registrationFormFragment.getViewModel();
                final DispatcherProvider dispatcherProvider = viewModel2.dispatcherProvider;
                // The files directory is read up front because the empty-link branches pass it to
                // CoroutineTask5.
                File filesDir = registrationFormFragment.Z().getFilesDir();
                // getClass throws NullPointerException here if getFilesDir returned null, before
                // any link is examined.
                filesDir.getClass();
                final zmi mutableStateFlow = viewModel2.navigationChannel;
                final ScreenFactory screenFactory = viewModel2.phoneValidator;
                final FieldsValidator fieldsValidator = viewModel2.fieldsValidator;
                final RegistrationStateStore registrationStateStore2 = viewModel2.store;
                final RegistrationTracker registrationTracker = viewModel2.tracker;
                final AppRouter commandProcessor = viewModel2.commandProcessor;
                RegistrationClickType registrationClickType = data.type;
                // Only ordinals 33 and 34 of the click type are handled; any other type skips the
                // inner switch and just returns Unit.
                int i3 = registrationClickType.ordinal();
                switch (i3) {
                    case 33:
                        // Rules click: the link and the external-links flag come from the store's
                        // settings. The click is tracked as "reg_rules_call" and sent with id 3022
                        // under the tracker's user token.
                        String registerRulesLink = registrationStateStore2.settings.infoSettingsModel.rulesUrl;
                        boolean isWebViewExternalLinks = registrationStateStore2.settings.isWebViewExternalLinks;
                        OfferSale offerSale = registrationTracker.registrationEvents;
                        offerSale.analytics.trackEvent("reg_rules_call");
                        EventLogger eventLogger = registrationTracker.logger;
                        String token = registrationTracker.userToken;
                        eventLogger.getClass();
                        Intrinsics.checkNotNullParameter(token, "token");
                        eventLogger.sender.sendEvent(token, 3022L, EventSource.DEFAULT);
                        if (StringsKt.E(registerRulesLink, "https://", false) && isWebViewExternalLinks) {
                            // Commands are gathered in the list from BundleHelper and then
                            // replayed in order into processCommand, so each EventEntry reaches
                            // the router with its name and screen command.
                            final CopyOnWriteArrayList commands = BundleHelper.newCommandList(commandProcessor);
                            fieldsValidator.getClass();
                            RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1 infoWebFragmentScreen = new RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1(registerRulesLink);
                            commands.add(new EventEntry(EventNames.INSTANCE, new ScreenCommand(infoWebFragmentScreen)));
                            for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) commands) {
                                commandProcessor.processCommand(eventEntry.name, eventEntry.command);
                            }
                            break;
                        } else if (StringsKt.E(registerRulesLink, "https://", false)) {
                            mutableStateFlow.getClass();
                            mutableStateFlow.o(null, new RedirectWithLogOutModel(registerRulesLink));
                            break;
                        } else {
                            // The rules_title string resource becomes the title of the in-app web
                            // screen built by ScreenFactory.getRulesWebScreen.
                            final int i4 = com.xslots.client.R.string.rules_title;
                            if (registerRulesLink.length() > 0) {
                                commandProcessor.getClass();
                                final CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
                                screenFactory.getClass();
                                copyOnWriteArrayList.add(new EventEntry(EventNames.INSTANCE, new ScreenCommand(ScreenFactory.getRulesWebScreen(i4, registerRulesLink))));
                                Iterator it2 = copyOnWriteArrayList.iterator();
                                while (it2.hasNext()) {
                                    EventEntry eventEntry2 = (EventEntry) it2.next();
                                    commandProcessor.processCommand(eventEntry2.name, eventEntry2.command);
                                }
                                break;
                            } else {
                                // An empty rules link launches CoroutineTask5 with FULL_DOC_RULES
                                // and the files directory, in the view model's scope on the
                                // provider's dispatcher, together with a RegistrationErrorHandler
                                // built for the view model.
                                a54 scope = e1l.a(viewModel2);
                                u15 dispatcher = dispatcherProvider.getDispatcher();
                                CoroutineLauncher.launch(scope, new RegistrationErrorHandler(viewModel2, 0), null, dispatcher, new CoroutineTask5(viewModel2, filesDir, DocRulesType.FULL_DOC_RULES, null, 11), 10);
                                break;
                            }
                        }
                    case 34:
                        // Privacy click mirrors the rules click, using privacyPolicyUrl, the
                        // "reg_privacy_call" event, id 11005, the info_privacy_policy title and
                        // PRIVACY_POLICY_DOC_RULES.
                        String privacyPolicyUrl = registrationStateStore2.settings.infoSettingsModel.privacyPolicyUrl;
                        boolean isWebViewExternalLinks2 = registrationStateStore2.settings.isWebViewExternalLinks;
                        OfferSale offerSale2 = registrationTracker.registrationEvents;
                        offerSale2.analytics.trackEvent("reg_privacy_call");
                        EventLogger eventLogger2 = registrationTracker.logger;
                        String token2 = registrationTracker.userToken;
                        eventLogger2.getClass();
                        Intrinsics.checkNotNullParameter(token2, "token");
                        eventLogger2.sender.sendEvent(token2, 11005L, EventSource.DEFAULT);
                        // Same four routes as for rules: external web screen, redirect model,
                        // titled web screen, or document-loading coroutine.
                        if (StringsKt.E(privacyPolicyUrl, "https://", false) && isWebViewExternalLinks2) {
                            final CopyOnWriteArrayList commands2 = BundleHelper.newCommandList(commandProcessor);
                            fieldsValidator.getClass();
                            RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1 infoWebFragmentScreen2 = new RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1(privacyPolicyUrl);
                            commands2.add(new EventEntry(EventNames.INSTANCE, new ScreenCommand(infoWebFragmentScreen2)));
                            for (EventEntry eventEntry3 : (CopyOnWriteArrayList<EventEntry>) commands2) {
                                commandProcessor.processCommand(eventEntry3.name, eventEntry3.command);
                            }
                            break;
                        } else if (StringsKt.E(privacyPolicyUrl, "https://", false)) {
                            mutableStateFlow.getClass();
                            mutableStateFlow.o(null, new RedirectWithLogOutModel(privacyPolicyUrl));
                            break;
                        } else {
                            final int i5 = com.xslots.client.R.string.info_privacy_policy;
                            if (privacyPolicyUrl.length() > 0) {
                                commandProcessor.getClass();
                                final CopyOnWriteArrayList copyOnWriteArrayList2 = new CopyOnWriteArrayList();
                                screenFactory.getClass();
                                copyOnWriteArrayList2.add(new EventEntry(EventNames.INSTANCE, new ScreenCommand(ScreenFactory.getRulesWebScreen(i5, privacyPolicyUrl))));
                                Iterator it3 = copyOnWriteArrayList2.iterator();
                                while (it3.hasNext()) {
                                    EventEntry eventEntry4 = (EventEntry) it3.next();
                                    commandProcessor.processCommand(eventEntry4.name, eventEntry4.command);
                                }
                                break;
                            } else {
                                a54 scope = e1l.a(viewModel2);
                                u15 dispatcher = dispatcherProvider.getDispatcher();
                                // An empty privacy link loads the privacy policy document rules
                                // from the files directory instead of opening a screen.
                                CoroutineLauncher.launch(scope, new RegistrationErrorHandler(viewModel2, 0), null, dispatcher, new CoroutineTask5(viewModel2, filesDir, DocRulesType.PRIVACY_POLICY_DOC_RULES, null, 11), 10);
                                break;
                            }
                        }
                }
                return unit;
            default:
                // Default branch: the selected item's position is wrapped in
                // UpdateSocialTypeStateCommandParams and dispatched to the view model's store, so
                // the handler itself keeps no selection state.
                ListItemModel18 value = (ListItemModel18) obj;
                RegistrationFormFragment.Companion companion3 = RegistrationFormFragment.Companion;
                Intrinsics.checkNotNullParameter(value, "it");
                RegistrationViewModel viewModel3 = registrationFormFragment.getViewModel();
                viewModel3.store.dispatch(new UpdateSocialTypeStateCommandParams(value.position));
                return unit;
        }
    }
}
