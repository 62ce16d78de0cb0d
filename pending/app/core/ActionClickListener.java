/*
 * Handles clicks on a GeoBlockedFragment with one listener class. The action value fixed at
 * construction picks what a click does. Action 0 launches work on the view model's uiState. Action
 * 1 opens the support menu through the view model's command executor. Action 2 finishes the host
 * activity. Action 3 sends RouterAction(24). Any other value resets the view model's store.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.github.terrakok.cicerone.androidx.FragmentScreen$Companion$invoke$1;

import java.util.concurrent.CopyOnWriteArrayList;

import org.galtalin.support.api.navigation.SupportMenuScreenParams;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final GeoBlockedFragment fragment;

    public ActionClickListener(GeoBlockedFragment geoBlockedFragment, int action) {
        this.action = action;
        this.fragment = geoBlockedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action and fragment are read once, so every branch acts on the same fragment.
        int i = this.action;
        GeoBlockedFragment geoBlockedFragment = this.fragment;
        switch (i) {
            case 0:
                GeoBlockedScreenCompanion companion = GeoBlockedFragment.Companion;
                GeoBlockedViewModel viewModel = geoBlockedFragment.getViewModel();
                CoroutineLauncher2.launch(viewModel.uiState, new CallbackDispatcher3(viewModel, 2), null, null, new StateMachineBlock(viewModel, null, 24), 14);
                break;
            case 1:
                GeoBlockedScreenCompanion companion2 = GeoBlockedFragment.Companion;
                GeoBlockedViewModel viewModel2 = geoBlockedFragment.getViewModel();
                CommandExecutor executor = viewModel2.preferences;
                // Fetches the executor's queued entries. The new support-menu command is appended
                // to them, and the whole queue is then run in order.
                CopyOnWriteArrayList copyOnWriteArrayList = BundleHelper.collectPending(executor);
                ScreenFactory screenFactory = viewModel2.navigator;
                SupportMenuScreenParams params = new SupportMenuScreenParams(false, SupportChannel.NONE, SupportMenuScreenParams.AdditionalParams.None.INSTANCE);
                // Throws NullPointerException if the view model has no navigator, before any
                // screen is built.
                screenFactory.getClass();
                FragmentScreen$Companion$invoke$1 screen = ScreenFactory.create(params);
                ScreenCommandFactory screenCommandFactory = new ScreenCommandFactory(screen);
                copyOnWriteArrayList.add(new EventEntry(CommandTarget.DEFAULT, screenCommandFactory));
                // Runs every queued entry, including the one just added, in list order. Iterating
                // a CopyOnWriteArrayList walks a snapshot, so entries added while commands execute
                // are not run in this pass.
                for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) copyOnWriteArrayList) {
                    executor.execute(eventEntry.key, eventEntry.command);
                }
                break;
            case 2:
                GeoBlockedScreenCompanion companion3 = GeoBlockedFragment.Companion;
                Activity activity = geoBlockedFragment.getHostActivity();
                // The fragment may have no host activity once it is detached; in that case the
                // click does nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 3:
                GeoBlockedScreenCompanion companion4 = GeoBlockedFragment.Companion;
                geoBlockedFragment.getViewModel().preferences.send(new RouterAction(24));
                break;
            // Any action other than 0 through 3 lands here.
            default:
                GeoBlockedScreenCompanion companion5 = GeoBlockedFragment.Companion;
                geoBlockedFragment.getViewModel().store.reset();
                break;
        }
    }
}
