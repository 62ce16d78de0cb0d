/*
 * View model for a rules information screen. On construction it either builds state directly from
 * the rule parameters or starts a load. `onCommand` dispatches screen commands: resume and pause
 * start and stop observing `infoInteractor`, and link clicks are routed by link content to dial,
 * intent, email or in-app web screen handling. Retry, dismiss and button commands are handled too.
 * Three job fields each guard one kind of background work, so a new launch is skipped while the
 * previous one is still active.
 */
package app.core;

import android.net.Uri;

import com.evvelio.rules.impl.navigation.RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;

import org.galtalin.rules.api.presentation.models.RuleData;

public final class RulesInfoViewModel extends BaseViewModel3 {
    public static final int INITIAL_STATE = 0;
    public final RulesScreenParams config;
    public final RulesWebScreenFactory router;
    public final BonusRepository resources;
    public final LoginTimeoutProvider infoInteractor;
    public final ErrorHandler3 dialogs;
    public final ConnectivityChecker connectivity;
    public final ServiceHolder6 analytics;
    public final SocialLinksAnalytics socialLinks;
    public final PhoneTelegramSender externalLinks;
    public final SocialMediaTracker socialMediaTracker;
    public final DispatcherProvider dispatchers;
    public final DeepLinkOpener linkHandler;
    public final ScreenRouter navigation;

    /**
     * Each job field holds the last job launched for one kind of work. The `isActive` checks
     * before launching keep at most one active job per field.
     */
    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job actionJob;
    public kotlinx.coroutines.Job infoJob;

    public RulesInfoViewModel(RulesScreenParams config, RulesWebScreenFactory router, BonusRepository resources, LoginTimeoutProvider infoInteractor, ErrorHandler3 dialogs, ConnectivityChecker connectivity, ServiceHolder6 analytics, SocialLinksAnalytics socialLinks, PhoneTelegramSender externalLinks, SocialMediaTracker socialMediaTracker, DispatcherProvider dispatchers, ResourceProvider resourceProvider, DeepLinkOpener linkHandler, AuthDataFactory authDataFactory, ScreenRouter navigation) {
        // `resourceProvider` and `authDataFactory` go only to the base class and are never stored
        // here. Both dispatcher slots in the `DispatcherSet` are the main dispatcher.
        super(new SwitchAction(26, config, authDataFactory), new StateMapper2(11, resourceProvider), DispatcherSet.of(dispatchers.main(), dispatchers.main()));
        // Each `getClass` call throws `NullPointerException` on a null argument, before any field
        // is assigned.
        config.getClass();
        router.getClass();
        resources.getClass();
        infoInteractor.getClass();
        dialogs.getClass();
        connectivity.getClass();
        analytics.getClass();
        socialLinks.getClass();
        externalLinks.getClass();
        socialMediaTracker.getClass();
        dispatchers.getClass();
        resourceProvider.getClass();
        linkHandler.getClass();
        authDataFactory.getClass();
        navigation.getClass();
        this.config = config;
        this.router = router;
        this.resources = resources;
        this.infoInteractor = infoInteractor;
        this.dialogs = dialogs;
        this.connectivity = connectivity;
        this.analytics = analytics;
        this.socialLinks = socialLinks;
        this.externalLinks = externalLinks;
        this.socialMediaTracker = socialMediaTracker;
        this.dispatchers = dispatchers;
        this.linkHandler = linkHandler;
        this.navigation = navigation;

        RuleData ruleData = config.ruleData;
        // Both keys must be present to skip loading. For example, params holding only `TITLE_KEY`
        // take the `reload` path. `reload` reads `this.dispatchers`, so this block must stay after
        // the field assignments.
        if (ruleData.params.containsKey("TITLE_KEY") && ruleData.params.containsKey("DESCRIPTION_KEY")) {
            updateState(new SwitchLambda(this, 5));
        } else {
            reload();
        }
    }

    @Override
    public final void onCommand(Object command) {
        RulesCommand command2 = (RulesCommand) command;
        command2.getClass();
        // The base class handles the command first; the branches below then add screen-specific
        // handling.
        super.onCommand(command2);
        boolean isOpenRules = command2 instanceof ResumeCommand;
        DispatcherProvider dispatchers = this.dispatchers;
        SocialMedia socialMedia = null;
        if (isOpenRules) {
            kotlinx.coroutines.Job job = this.infoJob;

            // A `ResumeCommand` that arrives while observation is already running is ignored.
            // Otherwise `observe()` is wrapped in a `FlowTransform` with a `BooleanSuspendLambda`
            // and collected in the view model scope on the main dispatcher, with errors going to
            // `FlowErrorHandler`.
            if (job == null || !job.isActive()) {
                DataSource source = this.infoInteractor.observe();
                BooleanSuspendLambda suspendLambda = new BooleanSuspendLambda(this, null, 15);
                FlowTransform flow = new FlowTransform(source, suspendLambda, 3);
                FlowErrorHandler handler = FlowErrorHandler.INSTANCE;
                this.infoJob = CoroutineLauncher2.collectIn(flow, ScopeActiveChecker.combine(androidx.lifecycle.ViewModelKt.getViewModelScope(this), dispatchers.main()), handler);
            } 
        } else if (command2 instanceof PauseCommand) {
            // Pause cancels the job but keeps the reference. The next `ResumeCommand` sees it
            // inactive and starts a fresh collection.
            kotlinx.coroutines.Job job = this.infoJob;
            if (job != null) {
                job.cancel(null);
            } 
        } else {
            boolean isAnalyticsEvent = command2 instanceof BackClick;
            ScreenRouter navigation = this.navigation;
            if (isAnalyticsEvent) {
                // Appends a back entry to the navigation command queue, then processes every
                // queued entry in order. Iterating a `CopyOnWriteArrayList` walks a snapshot, so
                // entries added during processing are not visited by this loop.
                CopyOnWriteArrayList list = BundleHelper.commandQueue(navigation);
                list.add(new EventEntry(EventNames.INSTANCE, EventParams.INSTANCE));

                for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) list) {
                    navigation.processCommand(entry.name, entry.command);
                }
            } else if (command2 instanceof OnLinkClick) {
                OnLinkClick onLinkClick = (OnLinkClick) command2;
                String link = onLinkClick.link;
                // Deep links go straight to the view as an `OpenDeepLinkEffect`. An empty non-deep
                // link is ignored without any effect.
                if (onLinkClick.deeplink) {
                    sendEffect(new OpenDeepLinkEffect(link));
                } else {
                    boolean linkExists = link.length() != 0;
                    if (linkExists) {
                        // The link checks run top to bottom and the first match wins. For example,
                        // a link containing both `facebook.com` and `twitter.com` takes the
                        // Facebook branch, because that branch is tested before Twitter.
                        boolean isPhone = kotlin.text.c.p(link, "", false);
                        PhoneTelegramSender externalLinks = this.externalLinks;
                        ServiceHolder6 analyticsHolder = this.analytics;
                        if (isPhone) {
                            // Each contact branch logs an analytics event naming its contact type,
                            // then reports through `externalLinks` with the screen name, then
                            // emits an effect. The Viber branch reports through
                            // `externalLinks.sender` directly.
                            BundleHelper.logEvent("point", "phone", analyticsHolder.analytics, "information_contacts_call");
                            externalLinks.sendPhone("RulesScreen");
                            sendEffect(new SendDialAction(Uri.parse(link)));
                        } else if (StringsKt.contains(link, "tg://resolve?domain", false)) {
                            BundleHelper.logEvent("point", "telegram", analyticsHolder.analytics, "information_contacts_call");
                            externalLinks.sendTelegram("RulesScreen");
                            sendEffect(new SendIntentAction(link));
                        } else if (StringsKt.contains(link, "viber://chat?number", false)) {
                            BundleHelper.logEvent("point", "viber", analyticsHolder.analytics, "information_contacts_call");
                            externalLinks.sender.send("RulesScreen", 3080L, ParamSets.of(new TextContent2("viber")));
                            sendEffect(new SendIntentAction(link));
                        } else {
                            boolean isFacebook = StringsKt.contains(link, "facebook.com", false);
                            SocialMediaTracker socialMediaTracker = this.socialMediaTracker;
                            // Facebook is tested before Instagram, so a link naming both is
                            // tracked as `FACEBOOK`. Both social branches log under the
                            // `social_media` key before tracking.
                            if (isFacebook || StringsKt.contains(link, "instagram.com", false)) {
                                if (StringsKt.contains(link, "facebook.com", false)) {
                                    socialMedia = SocialMedia.FACEBOOK;
                                } else if (StringsKt.contains(link, "instagram.com", false)) {
                                    socialMedia = SocialMedia.INSTAGRAM;
                                }
                                if (socialMedia != null) {
                                    BundleHelper.logEvent("social_media", socialMedia.key, this.socialLinks.analytics, "information_smm_call");
                                    socialMediaTracker.track("RulesScreen", socialMedia);
                                } 
                                sendEffect(new SendIntentAction(link));
                            } else if (StringsKt.contains(link, "twitter.com", false)) {
                                // The Twitter branch only tracks the link and opens it; unlike the
                                // branches above, it logs no `BundleHelper` event.
                                socialMediaTracker.track("RulesScreen", SocialMedia.TWITTER);
                                sendEffect(new SendIntentAction(link));
                            } else if (kotlin.text.c.p(link, "mailto", false)) {
                                sendEffect(new SendEmailAction(link));
                            } else {
                                // Any link not matched above opens in the in-app web screen. The
                                // router is prepared first, then a screen command is queued and
                                // every queued entry is processed, as for back.
                                CopyOnWriteArrayList list = BundleHelper.commandQueue(navigation);
                                this.router.prepareInfoWebScreen();
                                RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1 screen = new RulesWebScreenFactoryImpl$getInfoWebFragmentScreen$1(link);
                                ScreenCommandFactory screenCommand = new ScreenCommandFactory(screen);
                                list.add(new EventEntry(EventNames.INSTANCE, screenCommand));

                                for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) list) {
                                    navigation.processCommand(entry.name, entry.command);
                                }
                            } 
                        } 
                    } 
                } 
            } else if (command2 instanceof RetryCommand) {
                // When offline, a retry does nothing, and no message is shown from here.
                if (this.connectivity.isConnected()) {
                    reload();
                }
            } else if (command2.equals(DismissCommand.INSTANCE)) {
                dismiss();
            } else if (command2.equals(ButtonClickCommand.INSTANCE)) {
                // The button is ignored while a previous action job is running, or when the
                // current state has no `ruleButtonConfig`. Otherwise both links are handed to a
                // `BackgroundTaskCoroutine` on the main dispatcher.
                kotlinx.coroutines.Job job2 = this.actionJob;

                if (job2 == null || !job2.isActive()) {
                    RuleButtonConfig ruleButtonConfig = ((RulesState) getState()).ruleButtonConfig;
                    if (ruleButtonConfig != null) {
                        String deepLink = ruleButtonConfig.deepLink;
                        String siteLink = ruleButtonConfig.siteLink;
                        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = dispatchers.main();
                        this.actionJob = CoroutineLauncher2.launch(scope, new JobCompletionHandler(this, 1), null, dispatcher, new BackgroundTaskCoroutine(deepLink, this, siteLink, null, 20), 10);
                    } 
                } 
            } else {
                // Any command type not handled above reaches `ErrorReporter.unreachable`.
                ErrorReporter.unreachable();
            } 
        } 
    }

    /**
     * Also called from the constructor and on retry. A call made while a load is still active is
     * dropped, so rapid retries never start parallel loads. Otherwise the load runs as an
     * `ActionCoroutine` on the io dispatcher.
     */
    public final void reload() {
        kotlinx.coroutines.Job job = this.loadJob;

        if (job != null && job.isActive()) {
            return;
        } 

        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatchers.io();
        this.loadJob = CoroutineLauncher2.launch(scope, new JobCompletionHandler(this, 0), null, dispatcher, new ActionCoroutine(this, null, 15), 10);
    }
}
