/*
 * Click handler for the casino search result screen, chosen by kind. Kind 0 records analytics for
 * a clicked game and then opens its details; any other kind opens the game directly. Both branches
 * take the game and its adapter position, read the owning fragment's view model, and pass the
 * position to formatPartitionAnalytics for the load call.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchActionLambda implements Function2 {
   public final int kind;
   public final CasinoSearchResultFragment owner;

   public SearchActionLambda(CasinoSearchResultFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit result;
      switch(this.kind) {
      case 0:
         GameItem game = (GameItem)first;
         int position = (Integer)second;
         CurrencyRegistry companion = CasinoSearchResultFragment.companion;
         game.getClass();
         SearchSlotsViewModel viewModel = this.owner.getViewModel();
         ErrorState2 state = (ErrorState2)viewModel.state.getValue();
         // Tracking needs the query and the full list, so it runs only when the current state is a
         // SearchResult. In any other state the game still opens, with no analytics event.
         if(state instanceof SearchResult) {
            SearchResult searchResult = (SearchResult)state;
            List items = searchResult.items;
            String query = searchResult.query;
            Iterator iterator = items.iterator();
            int index = 0;

            while(true) {
               if(!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               SearchListItem item = (SearchListItem)iterator.next();
               GameItem candidate;
               if(item instanceof GameItem) {
                  candidate = (GameItem)item;
               } else {
                  candidate = null;
               }

               if(candidate != null && candidate.id == game.id) {
                  break;
               }

               // The index counts every list item, not only games. In a list of a header, game 5
               // and game 9, a click on game 9 gives index 2 with size 3.
               index++;
            }

            // a game missing from the list is reported at the first position
            int itemPosition = index >= 0 ? index : 0;
            PositionLabels labels = SnackbarStyles.style;
            int size = items.size();
            labels.getClass();
            // The label is built from the zero-based index and the list size.
            String positionText = PositionLabels.of(itemPosition, size).text;
            AnalyticsTracker2 analytics = viewModel.analytics;
            String simpleName = SearchSlotsViewModel.class.getSimpleName();
            long gameId = game.id;
            analytics.trackSearchResultClicked(items.size(), gameId, simpleName, query, positionText);
            EventReporter eventReporter = viewModel.eventReporter;
            long reportedGameId = game.id;
            eventReporter.logSearchResultClicked(items.size(), reportedGameId, query, positionText);
         }

         // Runs on every kind 0 click before the details load, whether or not tracking happened.
         viewModel.loader.reset();
         GameSharePresenter presenter = viewModel.presenter;
         CasinoCategory category = CasinoCategory.SEARCH;
         GameAudioState keyFactory = LivePartitionScreen.KEY_FACTORY;
         long partitionId = viewModel.partitionId;
         keyFactory.getClass();
         // The SEARCH category and the final true are fixed. The name comes from the key computed
         // for the view model's partition id.
         presenter.loadGameDetails(game, category, position, GameAudioState.forPartition(partitionId).name(), true, viewModel.formatPartitionAnalytics(position));
         result = Unit.INSTANCE;
         break;
      default:
         GameItem clickedGame = (GameItem)first;
         int clickedPosition = (Integer)second;
         CurrencyRegistry fragmentCompanion = CasinoSearchResultFragment.companion;
         clickedGame.getClass();
         SearchSlotsViewModel model = this.owner.getViewModel();
         // This branch has no tracking, no loader reset and no position label.
         model.presenter.loadGame(clickedGame, model.formatPartitionAnalytics(clickedPosition));
         result = Unit.INSTANCE;
      }

      return result;
   }
}
