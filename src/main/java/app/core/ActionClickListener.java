package app.core;

import android.app.Activity;
import android.view.View;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.concurrent.CopyOnWriteArrayList;

import org.galtalin.support.api.navigation.SupportMenuScreenParams;
import org.galtalin.support.impl.navigation.SupportMenuScreen;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final GeoBlockedFragment fragment;

    public ActionClickListener(GeoBlockedFragment geoBlockedFragment, int action) {
        this.action = action;
        this.fragment = geoBlockedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action picks the button behaviour: 0 launches a view-model flow, 1 opens the support
        // menu, 2 finishes the host activity, 3 sends a router action, anything else resets the
        // store.
        GeoBlockedFragment geoBlockedFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Left out: the view-model flow (uiState, CallbackDispatcher3, StateMachineBlock) is held by no file.
                break;
            case 1:
                GeoViewModel viewModel = geoBlockedFragment.getViewModel();
                AppRouter executor = viewModel.getRouter();
                // The support screen command is added after the pending commands, then all
                // commands run in list order.
                CopyOnWriteArrayList copyOnWriteArrayList = AppRouterKt.commandQueueOf(executor);
                SupportMenuScreenParams params = new SupportMenuScreenParams(false, SupportChannel.NONE, SupportMenuScreenParams.AdditionalParams.None.INSTANCE);
                FragmentScreen screen = new SupportMenuScreen(params);
                ScreenCommandFactory screenCommandFactory = new ScreenCommandFactory(screen);
                copyOnWriteArrayList.add(new EventEntry(EventNames.INSTANCE, screenCommandFactory));
                for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) copyOnWriteArrayList) {
                    executor.processCommand(eventEntry.name, eventEntry.command);
                }
                break;
            case 2:
                Activity activity = geoBlockedFragment.getActivity();
                // The host activity may be null, for example after the fragment is detached, so it
                // is finished only when present.
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 3:
                // The first commit sends RouterAction(24) to the view model's router: that one-int router lambda is
                // SwitchFunction's kind 24 (pending/), the sign-in screen with registration blocked, which the router
                // opens for FallbackCommand.
                geoBlockedFragment.getViewModel().getRouter().processCommand(EventNames.INSTANCE, FallbackCommand.INSTANCE);
                break;
            default:
                // Left out: the view model's store, whose reset() this calls, is held by no file.
                break;
        }
    }
}
