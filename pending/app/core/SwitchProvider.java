/*
 * Each get call reads both wrapped providers once, casts their values to the types its kind
 * expects, and returns an object built from them, so nothing is cached across calls. The kind is
 * fixed at construction. Values 0 to 28 have their own branches, and any other value takes the
 * default branch. A provider that returns the wrong type for the chosen kind fails with
 * ClassCastException before anything is built.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import android.content.Context;

/** Creates the dependency selected by {@code kind} from the two wrapped providers. */
public final class SwitchProvider implements javax.inject.Provider {
   /**
    * Selects the branch in get; first and second must supply the types that branch casts to,
    * because the same pair means different things under different kinds.
    */
   public final int kind;
   public final javax.inject.Provider first;
   public final javax.inject.Provider second;

   public SwitchProvider(final javax.inject.Provider first, final javax.inject.Provider second, final int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object get() {
      // Every branch calls first.get() before second.get(), so any side effects of the providers
      // happen in that fixed order.
      switch (this.kind) {
         case 0: {
            CallbackSource source = (CallbackSource)this.first.get();
            GameConfig config = (GameConfig)this.second.get();
            // getClass() on each value throws NullPointerException for a null dependency, so this
            // branch fails before it builds a delegate with a null field.
            source.getClass();
            config.getClass();
            // The delegate is filled through its fields and not through a constructor; cases 3 and
            // 9 build the same type from other dependency pairs.
            CallbackDelegate delegate = new CallbackDelegate();
            delegate.first = source;
            delegate.second = config;
            return delegate;
         }
         case 1: {
            SettingsHolder settings = (SettingsHolder)this.first.get();
            StatsRepository stats = (StatsRepository)this.second.get();
            // Settings is passed first and stats second; the default branch builds the same type
            // in the opposite order, so the two kinds are not interchangeable.
            return new DualSourcePair(settings, stats);
         }
         case 2: {
            SearchContext searchContext = (SearchContext)this.first.get();
            ValueSource valueSource = (ValueSource)this.second.get();
            // Cases 2, 6, 11, 13, 14 and 21 all read a SearchContext and a ValueSource, and differ
            // only in what they construct from them.
            return new SearchLoader(searchContext, valueSource);
         }
         case 3: {
            AnalyticsTracker tracker = (AnalyticsTracker)this.first.get();
            CallbackTarget target = (CallbackTarget)this.second.get();
            tracker.getClass();
            target.getClass();
            CallbackDelegate delegate = new CallbackDelegate();
            delegate.first = tracker;
            delegate.second = target;
            return delegate;
         }
         case 4: {
            ComponentClient client = (ComponentClient)this.first.get();
            ComponentSource componentSource = (ComponentSource)this.second.get();
            return new ComponentBinding(client, componentSource);
         }
         case 5: {
            ValueStore store = (ValueStore)this.first.get();
            ValueWrapper5 wrapper = (ValueWrapper5)this.second.get();
            return new ValueWrapperBinding(store, wrapper);
         }
         case 6: {
            SearchContext searchContext = (SearchContext)this.first.get();
            ValueSource valueSource = (ValueSource)this.second.get();
            // The trailing 1 is passed to SearchValueMapper unchanged; case 7 passes the same
            // constant to RemoteDataMapper.
            return new SearchValueMapper(searchContext, valueSource, 1);
         }
         case 7: {
            RemoteDataRepository repository = (RemoteDataRepository)this.first.get();
            GameConfig config = (GameConfig)this.second.get();
            return new RemoteDataMapper(repository, config, 1);
         }
         case 8: {
            RemoteConfigHolder configHolder = (RemoteConfigHolder)this.first.get();
            RemoteConfigSource configSource = (RemoteConfigSource)this.second.get();
            return new RemoteConfigLoader(configHolder, configSource);
         }
         case 9: {
            ScreenDependencies4 dependencies = (ScreenDependencies4)this.first.get();
            ComponentSource componentSource = (ComponentSource)this.second.get();
            dependencies.getClass();
            componentSource.getClass();
            CallbackDelegate delegate = new CallbackDelegate();
            delegate.first = dependencies;
            delegate.second = componentSource;
            return delegate;
         }
         case 10: {
            SearchRepository repository = (SearchRepository)this.first.get();
            TokenProvider tokenProvider = (TokenProvider)this.second.get();
            // Cases 10 and 12 take the repository types that cases 11 and 13 build, a
            // SearchRepository and a ValueRepository, each paired with a TokenProvider.
            return new BooleanUseCase(repository, tokenProvider);
         }
         case 11: {
            SearchContext searchContext = (SearchContext)this.first.get();
            ValueSource valueSource = (ValueSource)this.second.get();
            return new SearchRepository(searchContext, valueSource);
         }
         case 12: {
            ValueRepository repository = (ValueRepository)this.first.get();
            TokenProvider tokenProvider = (TokenProvider)this.second.get();
            return new TimeProvider2(repository, tokenProvider);
         }
         case 13: {
            SearchContext searchContext = (SearchContext)this.first.get();
            ValueSource valueSource = (ValueSource)this.second.get();
            return new ValueRepository(searchContext, valueSource);
         }
         case 14: {
            SearchContext searchContext = (SearchContext)this.first.get();
            ValueSource valueSource = (ValueSource)this.second.get();
            return new EligibilityFilter(searchContext, valueSource);
         }
         case 15: {
            RequestProvider requestProvider = (RequestProvider)this.first.get();
            TokenProvider tokenProvider = (TokenProvider)this.second.get();
            return new TokenRequestUseCase(requestProvider, tokenProvider);
         }
         case 16: {
            PickerConfig pickerConfig = (PickerConfig)this.first.get();
            PickerItems pickerItems = (PickerItems)this.second.get();
            return new ItemsMerger(pickerConfig, pickerItems);
         }
         case 17: {
            ItemLoader loader = (ItemLoader)this.first.get();
            TokenProvider tokenProvider = (TokenProvider)this.second.get();
            return new PayloadRequester(loader, tokenProvider);
         }
         case 18: {
            ContentRepository repository = (ContentRepository)this.first.get();
            ComponentSource componentSource = (ComponentSource)this.second.get();
            repository.getClass();
            componentSource.getClass();
            // Both dependencies are only null-checked, and the result is built from the constant
            // 0x13 alone, so it is the same whatever non-null values the providers return.
            return new FormatHelper(0x13);
         }
         case 19: {
            BalanceRepository2 balanceRepository = (BalanceRepository2)this.first.get();
            StatsRepository stats = (StatsRepository)this.second.get();
            return new Clock(balanceRepository, stats);
         }
         case 20: {
            ComponentClient client = (ComponentClient)this.first.get();
            ComponentSource componentSource = (ComponentSource)this.second.get();
            return new ComponentBridge(client, componentSource);
         }
         case 21: {
            SearchContext searchContext = (SearchContext)this.first.get();
            ValueSource valueSource = (ValueSource)this.second.get();
            return new Source2(searchContext, valueSource);
         }
         case 22: {
            AnalyticsTracker tracker = (AnalyticsTracker)this.first.get();
            CustomerIoEventMapper eventMapper = (CustomerIoEventMapper)this.second.get();
            return new TrackedEventMapper(tracker, eventMapper);
         }
         case 23: {
            Context context = (Context)this.first.get();
            AppInfo appInfo = (AppInfo)this.second.get();
            context.getClass();
            appInfo.getClass();
            // The logger receives the context and the text "99" produced by String.valueOf(99);
            // the AppInfo value is only null-checked.
            return new EventLogger(context, String.valueOf(99));
         }
         case 24: {
            MessagingConfig messagingConfig = (MessagingConfig)this.first.get();
            ComponentLifecycle lifecycle = (ComponentLifecycle)this.second.get();
            messagingConfig.getClass();
            lifecycle.getClass();
            return new MessagingSettings(messagingConfig, lifecycle);
         }
         case 25: {
            kotlinx.serialization.json.Json registry = (kotlinx.serialization.json.Json)this.first.get();
            ComponentLifecycle lifecycle = (ComponentLifecycle)this.second.get();
            registry.getClass();
            lifecycle.getClass();
            return new ComponentLifecycleBinding(registry, lifecycle);
         }
         case 26: {
            ComponentEnv env = (ComponentEnv)this.first.get();
            ApiClientFactory clientFactory = (ApiClientFactory)this.second.get();
            env.getClass();
            clientFactory.getClass();
            return new EnvApiClient(env, clientFactory);
         }
         case 27: {
            HttpClientConfigurator configurator = (HttpClientConfigurator)this.first.get();
            kotlinx.serialization.json.Json registry = (kotlinx.serialization.json.Json)this.second.get();
            configurator.getClass();
            registry.getClass();
            // Builds the ApiClientFactory type that case 26 receives as its second dependency.
            return new ApiClientFactory(configurator, registry);
         }
         case 28: {
            ComponentLifecycle lifecycle = (ComponentLifecycle)this.first.get();
            kotlinx.serialization.json.Json registry = (kotlinx.serialization.json.Json)this.second.get();
            lifecycle.getClass();
            registry.getClass();
            BlockModelHolder holder = new BlockModelHolder();
            // The stored model is read as JSON text under BLOCK_MODEL_KEY, with "" passed as the
            // default to getString.
            String json = lifecycle.getString("BLOCK_MODEL_KEY", "");
            LanguageSelectorBlockModel model = null;
            // Empty text skips decoding, and an Exception thrown while decoding is swallowed, so
            // in both cases model stays null.
            if (json.length() != 0) {
               try {
                  model = (LanguageSelectorBlockModel)registry.decodeFromString(
                     (ModelDeserializer)LanguageSelectorBlockModel.Companion.serializer(), json
                  );
               } catch (Exception ignored) {
                  // an unreadable stored model falls back to the default one
               }
            }

            // A null model is replaced by a newly constructed one, so the value given to
            // MutableStateFlow is never null.
            if (model == null) {
               BlockModelStatus status = BlockModelStatus.READY_FOR_INTERVAL;
               model = new LanguageSelectorBlockModel();
            }

            StateFlowKt.MutableStateFlow(model);
            return holder;
         }
         default: {
            // Handles kind 29 and any other unlisted value, reading stats from first and settings
            // from second, the reverse of case 1.
            StatsRepository stats = (StatsRepository)this.first.get();
            SettingsHolder settings = (SettingsHolder)this.second.get();
            return new DualSourcePair(stats, settings);
         }
      }
   }
}
