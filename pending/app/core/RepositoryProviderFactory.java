/*
 * Provider that builds a new wrapper around the state repository on every get call, choosing the
 * wrapper type by caseIndex.
 */
package app.core;

public final class RepositoryProviderFactory implements javax.inject.Provider {
   public final int caseIndex;
   public final RepositoryProvider repositoryProvider;

   public RepositoryProviderFactory(RepositoryProvider repositoryProvider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      // 0 gives a StateObserver, 1 a StateReader and any other value a StateChecker; each call
      // fetches the repository from the provider again.
      switch(this.caseIndex) {
      case 0: {
         StateRepository repository = (StateRepository)this.repositoryProvider.get();
         return new StateObserver(repository);
      }
      case 1: {
         StateRepository repository = (StateRepository)this.repositoryProvider.get();
         return new StateReader(repository);
      }
      default: {
         StateRepository repository = (StateRepository)this.repositoryProvider.get();
         return new StateChecker(repository);
      }
      }
   }
}
