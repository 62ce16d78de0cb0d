/*
 * Callback object that plays one of two roles, chosen by the constructor that built it: an error
 * handler for a failed game launch, or a step that routes to the game loading screen. Both roles
 * read the same launch details (source, position, label, highlight flag, query) and the shared
 * presenter, whose effects stream, error handler, screens provider and partition id they use.
 */
package app.core;

import com.evvelio.aggregator.game.impl.gameslist.navigation.AggregatorGameScreens$AggregatorGameLoadingScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AggregatorGameLoadingHandler implements Function1 {
   /**
    * Set to 0 by the balance constructor and to 1 by the game constructor; invoke switches on it
    * and casts payload to match.
    */
   public final int caseIndex;
   public final Object payload;
   public final GameSharePresenter presenter;
   public final GameLaunchSource launchSource;
   public final int position;
   public final String label;
   public final boolean highlighted;
   public final String query;

   public AggregatorGameLoadingHandler(GameSharePresenter presenter, GameItem game, int position, GameLaunchSource launchSource, String label, boolean highlighted, String query) {
      super();
      this.caseIndex = 1;
      this.presenter = presenter;
      this.payload = game;
      this.position = position;
      this.launchSource = launchSource;
      this.label = label;
      this.highlighted = highlighted;
      this.query = query;
   }

   public AggregatorGameLoadingHandler(BalanceState balance, GameSharePresenter presenter, GameLaunchSource launchSource, int position, String label, boolean highlighted, String query) {
      super();
      this.caseIndex = 0;
      this.payload = balance;
      this.presenter = presenter;
      this.launchSource = launchSource;
      this.position = position;
      this.label = label;
      this.highlighted = highlighted;
      this.query = query;
   }

   // case 0 handles a loading failure, any other case opens the game loading screen
   @Override
   public final Object invoke(Object argument) {
      switch(this.caseIndex) {
      case 0: {
         BalanceState balance = (BalanceState)this.payload;
         Throwable error = (Throwable)argument;
         // A BlankMessageException leads to an on-screen effect rather than the general error
         // handler. It is a generic error when the balance is not available, and otherwise a bonus
         // error effect carrying the balance and the launch details.
         if (error instanceof BlankMessageException) {
            if (!balance.available) {
               this.presenter.effects.emit(GameLoadingEffects.GENERIC_ERROR);
            } else {
               this.presenter.effects.emit(new BonusAggregatorErrorEffect(balance, this.launchSource, false, this.position, this.label, this.highlighted, this.query));
            }
         } else {
            // Any other throwable goes to the presenter's error handler with a default action.
            this.presenter.errorHandler.handle(error, new DefaultErrorAction(16, (byte) 0));
         }
         return Unit.INSTANCE;
      }
      default: {
         GameItem game = (GameItem)this.payload;
         ScreenRouter router = (ScreenRouter)argument;
         AggregatorScreensProviderImpl screensProvider = (AggregatorScreensProviderImpl)this.presenter.screensProvider;
         // fails fast when no screen factory is set
         screensProvider.screenFactory.getClass();
         // The loading screen is built from the game's fields, the presenter's partition id and
         // this handler's launch details, then handed to router.backTo.
         router.backTo(
            new AggregatorGameScreens$AggregatorGameLoadingScreen(
               game.id,
               game.name,
               game.productId,
               game.requiresTransfer,
               game.providerId,
               game.bonusDisabled,
               this.presenter.partitionId,
               game.branded,
               this.launchSource,
               this.position,
               this.label,
               this.highlighted,
               this.query
            )
         );
         return Unit.INSTANCE;
      }
      }
   }
}
