/*
 * One click-listener class serves three buttons of a security dialog, chosen by the action code
 * given at construction. Code 0 only dismisses the dialog, 1 opens the add-two-factor screen, and
 * any other value opens the bind-phone screen. Both navigating branches read the fragment's
 * current SecurityState to get its router, send the command, and dismiss the dialog last. The
 * dialog reference may be null, so every branch checks it before dismissing.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen;
import org.galtalin.security.impl.navigation.impl.OtpScreens$AddTwoFactoryAuthenticationScreen;

public final class DialogClickListener implements View.OnClickListener {
    public final SecurityDialogFragment owner;
    public final int action;

    public DialogClickListener(SecurityDialogFragment fragment, int actionType) {
        this.action = actionType;
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                SecurityDialogFragment.Companion companion = SecurityDialogFragment.COMPANION;
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                SecurityDialogFragment.Companion companion = SecurityDialogFragment.COMPANION;
                // Precondition: the live data must hold a state. A null value fails at the next
                // line with NullPointerException, before any navigation or dismissal happens.
                SecurityState state = (SecurityState) owner.stateLiveData.getValue();
                AppRouter processor = state.commandProcessor;
                // The screen is wrapped in a command and appended to a new listener list for the
                // processor, and each entry is then dispatched. Navigation is sent before the
                // dialog is dismissed.
                CopyOnWriteArrayList<EventEntry> entries = BundleHelper.newListenerList(processor);
                state.screenArgs.getClass();
                OtpScreens$AddTwoFactoryAuthenticationScreen screen =
                        new OtpScreens$AddTwoFactoryAuthenticationScreen();
                ScreenCommandFactory command = new ScreenCommandFactory(screen);
                entries.add(new EventEntry(EventNames.INSTANCE, command));
                for (EventEntry entry : entries) {
                    processor.processCommand(entry.name, entry.command);
                }
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                SecurityDialogFragment.Companion companion = SecurityDialogFragment.COMPANION;
                SecurityState state = (SecurityState) owner.stateLiveData.getValue();
                AppRouter processor = state.commandProcessor;
                ScreenRouter router = BundleHelper.wrapWith(processor, processor);
                Analytics2 analytics = state.analytics;
                // Unlike branch 1, this path goes through a ScreenRouter: replaceWith queues the
                // command and the loop replays the queue on the router's host.
                BindPhoneNumberScreen screen = new BindPhoneNumberScreen(new NavArgs(17));
                analytics.getClass();
                router.replaceWith(screen);
                for (EventEntry entry : router.commands) {
                    router.host.processCommand(entry.name, entry.command);
                }
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
