package app.core;

/**
 * Holds the inputs for one screen graph, wrapping each plain instance in an InstanceFactory and
 * each indexed feature or service slot in its own provider.
 */
public final class AppDependencies4 {
   public final ScreenFactory context;
   public final CodeSender codeSender;
   public final DialogStyleHelper dialogStyleHelper;
   public final SnackbarLauncher snackbarLauncher;
   public final InstanceFactory tokenRestoreParamsProvider;
   public final FeatureDependencyProvider featureDependency2;
   public final FeatureDependencyProvider featureDependency6;
   public final FeatureDependencyProvider featureDependency8;
   public final InstanceFactory configLoaderProvider;
   public final InstanceFactory bindPhoneNavigatorProvider;
   public final InstanceFactory fragmentScreensProvider;
   public final InstanceFactory screenFactoryProvider;
   public final ServiceDependencyProvider serviceDependency;
   public final FeatureDependencyProvider featureDependency7;
   public final InstanceFactory screenArgumentsProvider;
   public final InstanceFactory errorLoggerProvider;
   public final InstanceFactory resourceProviderFactory;
   public final ApplicationGraphProvider graphProvider;
   public final InstanceFactory errorHandlerProvider;
   public final InstanceFactory tokenProviderFactory;
   public final FeatureDependencyProvider featureDependency3;
   public final InstanceFactory loginTimeoutProviderFactory;
   public final FeatureDependencyProvider featureDependency4;
   public final InstanceFactory serviceProvider;

   public AppDependencies4(ApplicationGraph graph, FeatureDependencies featureDependencies, ServiceDependencies serviceDependencies, DialogStyleHelper dialogStyleHelper, ScreenArguments screenArguments, BindPhoneNavigator bindPhoneNavigator, ScreenFactory screenFactory, ErrorLogger3 errorLogger, ConfigLoader3 configLoader, TokenRestoreParams tokenRestoreParams, ErrorHandler3 errorHandler, TokenProvider tokenProvider, ResourceProvider resourceProvider, LoginTimeoutProvider loginTimeoutProvider, SnackbarLauncher snackbarLauncher, CodeSender codeSender, ItemRepository2 itemRepository, FragmentScreens fragmentScreens) {
      // The field named context actually holds the screen factory.
      this.context = screenFactory;
      this.codeSender = codeSender;
      this.dialogStyleHelper = dialogStyleHelper;
      this.snackbarLauncher = snackbarLauncher;
      this.tokenRestoreParamsProvider = InstanceFactory.of(tokenRestoreParams);
      // The second argument selects which dependency the provider returns, so slot numbers must
      // stay unique per source.
      this.featureDependency2 = new FeatureDependencyProvider(featureDependencies, 2);
      this.featureDependency6 = new FeatureDependencyProvider(featureDependencies, 6);
      this.featureDependency8 = new FeatureDependencyProvider(featureDependencies, 8);
      this.configLoaderProvider = InstanceFactory.of(configLoader);
      this.bindPhoneNavigatorProvider = InstanceFactory.of(bindPhoneNavigator);
      this.fragmentScreensProvider = InstanceFactory.of(fragmentScreens);
      this.screenFactoryProvider = InstanceFactory.of(screenFactory);
      this.serviceDependency = new ServiceDependencyProvider(serviceDependencies, 0);
      this.featureDependency7 = new FeatureDependencyProvider(featureDependencies, 7);
      this.screenArgumentsProvider = InstanceFactory.of(screenArguments);
      this.errorLoggerProvider = InstanceFactory.of(errorLogger);
      this.resourceProviderFactory = InstanceFactory.of(resourceProvider);
      this.graphProvider = new ApplicationGraphProvider(graph, 1);
      this.errorHandlerProvider = InstanceFactory.of(errorHandler);
      this.tokenProviderFactory = InstanceFactory.of(tokenProvider);
      this.featureDependency3 = new FeatureDependencyProvider(featureDependencies, 3);
      this.loginTimeoutProviderFactory = InstanceFactory.of(loginTimeoutProvider);
      this.featureDependency4 = new FeatureDependencyProvider(featureDependencies, 4);
      // The item repository and slot 5 are passed only into ScreenDependencies and never kept as
      // fields.
      InstanceFactory itemRepositoryProvider = InstanceFactory.of(itemRepository);
      FeatureDependencyProvider featureDependency5 = new FeatureDependencyProvider(featureDependencies, 5);
      // Argument order must match the ScreenDependencies constructor exactly, because many
      // parameters share the same provider types and a swap would still compile.
      ScreenDependencies screenDependencies = new ScreenDependencies(this.tokenRestoreParamsProvider, this.featureDependency2, this.featureDependency6, this.featureDependency8, this.configLoaderProvider, this.bindPhoneNavigatorProvider, this.fragmentScreensProvider, this.screenFactoryProvider, this.serviceDependency, this.featureDependency7, this.screenArgumentsProvider, this.errorLoggerProvider, this.resourceProviderFactory, this.graphProvider, this.errorHandlerProvider, this.tokenProviderFactory, this.featureDependency3, this.loginTimeoutProviderFactory, this.featureDependency4, itemRepositoryProvider, featureDependency5);
      // Built last, since it needs every provider created above.
      this.serviceProvider = InstanceFactory.of(new ScreenDependenciesFactory(screenDependencies));
   }
}
