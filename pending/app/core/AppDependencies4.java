/*
 * Turns the inputs for one screen graph into providers that ScreenDependencies consumes. Plain
 * instances go into InstanceFactory wrappers, while feature, service and graph dependencies are
 * reached through providers keyed by a slot index over one shared source. Once every provider
 * exists, the constructor passes them all to ScreenDependencies and exposes the resulting
 * ScreenDependenciesFactory through serviceProvider. codeSender, dialogStyleHelper and
 * snackbarLauncher are only stored as fields and are not given to ScreenDependencies.
 */
package app.core;

/**
 * Holds the inputs for one screen graph, wrapping each plain instance in an dagger.internal.InstanceFactory and
 * each indexed feature or service slot in its own provider.
 */
public final class AppDependencies4 {
   /**
    * Holds the same ScreenFactory instance that screenFactoryProvider wraps, kept here unwrapped.
    */
   public final ScreenFactory context;
   public final CodeSender codeSender;
   public final DialogStyleHelper dialogStyleHelper;
   public final SnackbarLauncher snackbarLauncher;
   /**
    * Each InstanceFactory field wraps one object supplied to the constructor and returns that same
    * object from get.
    */
   public final dagger.internal.InstanceFactory tokenRestoreParamsProvider;
   /**
    * The FeatureDependencyProvider fields share the one featureDependencies source and differ only
    * in their slot: 2, 6, 8, 7, 3 and 4 here, with slot 5 built as a local.
    */
   public final FeatureDependencyProvider featureDependency2;
   public final FeatureDependencyProvider featureDependency6;
   public final FeatureDependencyProvider featureDependency8;
   public final dagger.internal.InstanceFactory configLoaderProvider;
   public final dagger.internal.InstanceFactory bindPhoneNavigatorProvider;
   public final dagger.internal.InstanceFactory fragmentScreensProvider;
   public final dagger.internal.InstanceFactory screenFactoryProvider;
   public final ServiceDependencyProvider serviceDependency;
   public final FeatureDependencyProvider featureDependency7;
   public final dagger.internal.InstanceFactory screenArgumentsProvider;
   public final dagger.internal.InstanceFactory errorLoggerProvider;
   public final dagger.internal.InstanceFactory resourceProviderFactory;
   public final ApplicationGraphProvider graphProvider;
   public final dagger.internal.InstanceFactory errorHandlerProvider;
   public final dagger.internal.InstanceFactory tokenProviderFactory;
   public final FeatureDependencyProvider featureDependency3;
   public final dagger.internal.InstanceFactory loginTimeoutProviderFactory;
   public final FeatureDependencyProvider featureDependency4;
   public final dagger.internal.InstanceFactory serviceProvider;

   public AppDependencies4(ApplicationGraph graph, FeatureDependencies featureDependencies, ServiceDependencies serviceDependencies, DialogStyleHelper dialogStyleHelper, ScreenArguments screenArguments, BindPhoneNavigator bindPhoneNavigator, ScreenFactory screenFactory, ErrorLogger3 errorLogger, CachedConfigLoader configLoader, TokenRestoreParams tokenRestoreParams, ErrorHandler3 errorHandler, TokenProvider tokenProvider, ResourceProvider resourceProvider, LoginTimeoutProvider loginTimeoutProvider, SnackbarLauncher snackbarLauncher, CodeSender codeSender, ItemRepository2 itemRepository, FragmentScreens fragmentScreens) {
      this.context = screenFactory;
      this.codeSender = codeSender;
      this.dialogStyleHelper = dialogStyleHelper;
      this.snackbarLauncher = snackbarLauncher;
      // Assignment order has no effect on its own; only the argument order at the
      // ScreenDependencies call matters.
      this.tokenRestoreParamsProvider = dagger.internal.InstanceFactory.create(tokenRestoreParams);
      this.featureDependency2 = new FeatureDependencyProvider(featureDependencies, 2);
      this.featureDependency6 = new FeatureDependencyProvider(featureDependencies, 6);
      this.featureDependency8 = new FeatureDependencyProvider(featureDependencies, 8);
      this.configLoaderProvider = dagger.internal.InstanceFactory.create(configLoader);
      this.bindPhoneNavigatorProvider = dagger.internal.InstanceFactory.create(bindPhoneNavigator);
      this.fragmentScreensProvider = dagger.internal.InstanceFactory.create(fragmentScreens);
      this.screenFactoryProvider = dagger.internal.InstanceFactory.create(screenFactory);
      // Service slot 0 and graph slot 1 follow the same index-keyed scheme as the feature
      // providers, each over its own source object.
      this.serviceDependency = new ServiceDependencyProvider(serviceDependencies, 0);
      this.featureDependency7 = new FeatureDependencyProvider(featureDependencies, 7);
      this.screenArgumentsProvider = dagger.internal.InstanceFactory.create(screenArguments);
      this.errorLoggerProvider = dagger.internal.InstanceFactory.create(errorLogger);
      this.resourceProviderFactory = dagger.internal.InstanceFactory.create(resourceProvider);
      this.graphProvider = new ApplicationGraphProvider(graph, 1);
      this.errorHandlerProvider = dagger.internal.InstanceFactory.create(errorHandler);
      this.tokenProviderFactory = dagger.internal.InstanceFactory.create(tokenProvider);
      this.featureDependency3 = new FeatureDependencyProvider(featureDependencies, 3);
      this.loginTimeoutProviderFactory = dagger.internal.InstanceFactory.create(loginTimeoutProvider);
      this.featureDependency4 = new FeatureDependencyProvider(featureDependencies, 4);
      // The item repository and slot 5 are needed only by ScreenDependencies, so they stay locals
      // and cannot be reached from outside.
      dagger.internal.InstanceFactory itemRepositoryProvider = dagger.internal.InstanceFactory.create(itemRepository);
      FeatureDependencyProvider featureDependency5 = new FeatureDependencyProvider(featureDependencies, 5);
      // Arguments are positional and many share the InstanceFactory type, so swapping two would
      // still compile but route the wrong object to a dependency; keep this order in step with the
      // ScreenDependencies constructor.
      ScreenDependencies screenDependencies = new ScreenDependencies(this.tokenRestoreParamsProvider, this.featureDependency2, this.featureDependency6, this.featureDependency8, this.configLoaderProvider, this.bindPhoneNavigatorProvider, this.fragmentScreensProvider, this.screenFactoryProvider, this.serviceDependency, this.featureDependency7, this.screenArgumentsProvider, this.errorLoggerProvider, this.resourceProviderFactory, this.graphProvider, this.errorHandlerProvider, this.tokenProviderFactory, this.featureDependency3, this.loginTimeoutProviderFactory, this.featureDependency4, itemRepositoryProvider, featureDependency5);
      // Built last because it needs the finished ScreenDependencies; every get on serviceProvider
      // returns this one factory instance.
      this.serviceProvider = dagger.internal.InstanceFactory.create(new ScreenDependenciesFactory(screenDependencies));
   }
}
