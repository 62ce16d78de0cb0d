/*
 * Implements one Function1 whose index chooses what to do for a SupportHostFragment. Index 0
 * passes edited text to the view model. Any other index opens the support menu screen for a
 * clicked view. That path builds the screen through the view model's SupportScreens, appends a
 * navigation entry to the router's command buffer, and then hands every buffered entry to the
 * router in order.
 */
package app.core;

import android.text.Editable;
import android.view.View;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.support.api.navigation.SupportMenuScreenParams;

public final class SupportMenuLambda implements Function1 {
    public final int index;
    public final SupportHostFragment owner;

    public SupportMenuLambda(SupportHostFragment fragment, int i) {
        this.index = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        SupportHostFragment fragment = this.owner;
        switch (i) {
            case 0: {
                Editable it = (Editable) obj;
                FragmentCompanion companion = SupportHostFragment.Companion;
                // A null Editable throws here before the view model is called.
                it.getClass();
                fragment.getViewModel().onTextChanged(it);
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) obj;
                FragmentCompanion companion = SupportHostFragment.Companion;
                view.getClass();
                SupportViewModel viewModel = fragment.getViewModel();
                Target target = viewModel.router;
                CopyOnWriteArrayList copyOnWriteArrayList = UiUtils.getCommandBuffer(target);
                SupportScreens screens = viewModel.screens;
                // The menu is opened with false, SupportChannel.NONE and no additional parameters.
                SupportMenuScreenParams params = new SupportMenuScreenParams(false, SupportChannel.NONE,
                        SupportMenuScreenParams.AdditionalParams.None.INSTANCE);
                screens.getClass();
                FragmentScreen screen = SupportScreens.supportMenu(params);
                ScreenCommandFactory command = new ScreenCommandFactory(screen);
                // The entry is appended before the loop, so the loop delivers it after any entries
                // already in the buffer.
                copyOnWriteArrayList.add(new EventEntry(EventNames.INSTANCE, command));
                // A CopyOnWriteArrayList iterates over a snapshot, so entries added while commands
                // are processed are not seen by this loop.
                for (EventEntry commandInfo : (CopyOnWriteArrayList<EventEntry>) copyOnWriteArrayList) {
                    target.processCommand(commandInfo.name, commandInfo.command);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
