/*
 * Routes ViewPager2 page callbacks to one of several receivers, chosen by the kind code fixed at
 * construction. Kind 0 drives a banner layout's auto-scroll from the scroll state, kind 1 forwards
 * each event to a list of nested callbacks, kind 2 asks an observer to update, and kinds 3 to 5
 * record the selected page on a fragment or its view model. The target's type depends on kind, and
 * each handler casts it without checking. An event that a kind has no case for reaches the default
 * branch and does nothing.
 */
package app.core;

import androidx.viewpager2.widget.ViewPager2;

import com.evvelio.ui_core.view.banners.BannersLayout;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class CallbackDispatcher5 extends PageCallback {
  /**
   * Chooses both the cast applied to target and the routing of each event; a value outside 0 to 5
   * makes every callback a no-op.
   */
  public final int kind;
  public final Object target;

  /**
   * Default form: a fan-out dispatcher over an empty list with initial capacity 3.
   */
  public CallbackDispatcher5() {
    this.kind = 1;
    this.target = new ArrayList(3);
  }

  @Override // app.core.PageCallback
  public void onPageScrollStateChanged(int pState) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        // Only looped banners auto-scroll. A drag start (state 1) stops it unless the pager's
        // n.b.m flag is set, and a return to idle (state 0) restarts it; settling (state 2)
        // changes nothing.
        BannersLayout bannersLayout = (BannersLayout) target;
        if (!bannersLayout.isLooped) {
          break;
        } else if (pState == 1
            && !((ViewPager2) bannersLayout.binding.pagerView).n.b.m) {
          bannersLayout.stopAutoScroll();
          break;
        } else if (pState == 0) {
          CancellableTask autoScrollJob = bannersLayout.autoScrollJob;
          // A job that is still active is left running, so idle events that repeat never start a
          // second auto-scroll; a finished or absent job is replaced.
          if (autoScrollJob == null || !autoScrollJob.isActive()) {
            bannersLayout.startAutoScroll();
          }
          break;
        }
        break;
      case 1:
        try {
          // Nested callbacks are called in list order.
          Iterator it = ((ArrayList) target).iterator();
          while (it.hasNext()) {
            ((PageCallback) it.next()).onPageScrollStateChanged(pState);
          }
          break;
        } catch (ConcurrentModificationException e) {
          FirebaseTask.throwIllegalState(
              "Adding and removing callbacks during dispatch to callbacks is not supported", e);
          break;
        }
      // Any scroll-state change, and any page selection, makes the observer update with argument
      // false.
      case 2:
        ((PageObserver) target).update(false);
        break;
      default:
    }
  }

  @Override // app.core.PageCallback
  public void onPageScrolled(int position, float offset, int offsetPixels) {
    switch (this.kind) {
      case 1:
        try {
          Iterator it = ((ArrayList) this.target).iterator();
          while (it.hasNext()) {
            ((PageCallback) it.next()).onPageScrolled(position, offset, offsetPixels);
          }
          break;
        } catch (ConcurrentModificationException e) {
          FirebaseTask.throwIllegalState(
              "Adding and removing callbacks during dispatch to callbacks is not supported",
              e);
          break;
        }
      default:
    }
  }

  @Override // app.core.PageCallback
  public void onPageSelected(int pPosition) {
    int kind = this.kind;
    Object target = this.target;
    GameType gameType = null;
    switch (kind) {
      case 1:
        try {
          Iterator it = ((ArrayList) target).iterator();
          while (it.hasNext()) {
            ((PageCallback) it.next()).onPageSelected(pPosition);
          }
          break;
        } catch (ConcurrentModificationException e) {
          FirebaseTask.throwIllegalState(
              "Adding and removing callbacks during dispatch to callbacks is not supported",
              e);
          break;
        }
      case 2:
        ((PageObserver) target).update(false);
        break;
      // Stores the selected position in the view model's tabs state and in the fragment's
      // initialPage property.
      case 3:
        CallbackFragment callbackFragment = (CallbackFragment) target;
        ParameterNameReader parameterNameReader =
            CallbackFragment.FACTORY;
        kotlinx.coroutines.flow.MutableStateFlow tabs =
            ((CallbackSegmentsViewModel) callbackFragment.viewModel.getValue()).tabs;
        boolean updated;
        // The copy is rebuilt from a fresh read whenever compareAndSet fails. A concurrent
        // writer's change is therefore kept, and the new position is applied on top of it.
        do {
          Object value = tabs.getValue();
          updated =
              tabs.compareAndSet(
                  value,
                  CallbackStateModel.copy(
                      (CallbackStateModel) value, null, pPosition, 3));
        } while (!updated);
        callbackFragment.initialPage.setValue(
            callbackFragment, CallbackFragment.PROPERTIES[3], pPosition);
        break;
      case 4:
        NavigationStocksFragment navigationStocksFragment = (NavigationStocksFragment) target;
        navigationStocksFragment.selectedTabPreference.setValue(
            navigationStocksFragment, NavigationStocksFragment.propertyDelegates[1], pPosition);
        // Selecting the tab at index 2 also reports "promo" to the view model's tab handler.
        if (pPosition == 2) {
          navigationStocksFragment.getViewModel().tabHandler.handle("promo");
        }
        break;
      case 5:
        TournamentFullInfoFragment tournamentFullInfoFragment =
            (TournamentFullInfoFragment) target;
        ScheduleOptions scheduleOptions =
            tournamentFullInfoFragment.openSingleGame;
        TournamentFullInfoCompanion companion =
            TournamentFullInfoFragment.Companion;
        ItemsAdapter adapter = tournamentFullInfoFragment.getBinding().viewPager.getAdapter();
        // The page type comes from the adapter's pages list only when the adapter is a
        // TournamentPagerAdapter. Any other adapter, or a null entry, falls back to GameType.MAIN.
        TournamentPagerAdapter pagerAdapter =
            adapter instanceof TournamentPagerAdapter ? (TournamentPagerAdapter) adapter : null;
        if (pagerAdapter != null) {
          gameType = (GameType) pagerAdapter.pages.get(pPosition);
        }
        if (gameType == null) {
          gameType = GameType.MAIN;
        }
        PropertyDescriptor[] properties = TournamentFullInfoFragment.properties;
        // The openSingleGame flag is read for this selection and then set to false. A true value
        // therefore affects only the first selectPage call after it was set.
        tournamentFullInfoFragment.tournamentPage.setSerializableArg(
            tournamentFullInfoFragment, properties[3], gameType);
        tournamentFullInfoFragment
            .getViewModel()
            .selectPage(
                tournamentFullInfoFragment.getTournamentPage(),
                scheduleOptions.getValue(tournamentFullInfoFragment, properties[4]));
        scheduleOptions.setValue(
            tournamentFullInfoFragment, properties[4], false);
        break;
      default:
    }
  }

  /**
   * The target must match the cast that this kind uses. Otherwise the first event that kind
   * handles throws ClassCastException.
   */
  public CallbackDispatcher5(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
