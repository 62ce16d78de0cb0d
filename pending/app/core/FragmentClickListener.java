/*
 * One click listener class shared by several screens: classId fixes at construction which fragment
 * type the stored fragment is cast to and what a click does. Depending on the branch, it dismisses
 * a loader dialog, queues an event on a view model's command bus and replays that bus's pending
 * entries, or sends an empty fragment result under a captcha dialog's request key before
 * dismissing it. The classId and the fragment must match, since each branch casts without
 * checking.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own branch; any other value treats the fragment as a rules page.
     */
    public final int classId;
    /**
     * A fragment of the wrong type for classId fails with ClassCastException at the cast in
     * onClick.
     */
    public final Fragment fragment;

    public FragmentClickListener(int classId, Fragment fragment) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int classId = this.classId;
        EventParams actionValue = EventParams.INSTANCE;
        Fragment fragment = this.fragment;
        switch (classId) {
            case 0:
                {
                    BaseDialogFragment dialog = (LoaderDialogFragment) fragment;
                    LoaderCompanion companion = LoaderDialogFragment.COMPANION;
                    dialog.dismissInternal(false, false);
                    return;
                }
            case 1:
                {
                    VerificationOptionsFragment verificationOptionsFragment = (VerificationOptionsFragment) fragment;
                    VerificationCompanion companion = VerificationOptionsFragment.COMPANION;
                    CommandBus bus = ((VerificationOptionsViewModel) verificationOptionsFragment.viewModel.getValue()).commandBus;
                    // The event is appended to the bus's pending list, and then every entry now in
                    // that list is passed to processCommand, not only the one just added.
                    CopyOnWriteArrayList list = CommandQueues.pendingFor(bus);
                    list.add(new EventEntry(EventNames.INSTANCE, actionValue));
                    for (PendingCommand command : (CopyOnWriteArrayList<EventEntry>) list) {
                        bus.processCommand(command.name, command.command);
                    }
                    return;
                }
            case 2:
                {
                    CodeInputFragment codeInputFragment = (CodeInputFragment) fragment;
                    LoaderCompanion companion = CodeInputFragment.COMPANION;
                    codeInputFragment.requireViewModel();
                    throw null;
                }
            case 3:
                {
                    WebCaptchaDialog dialog = (WebCaptchaDialog) fragment;
                    CaptchaCompanion companion = WebCaptchaDialog.COMPANION;
                    String requestKey = dialog.getRequestKey();
                    Bundle bundle = Bundles.empty();
                    // An empty bundle is set as the result under the dialog's request key before
                    // the dismiss, so a result listener registered on the parent manager for that
                    // key is notified.
                    dialog.getParentFragmentManager().setFragmentResult(requestKey, bundle);
                    dialog.dismissInternal(false, false);
                    return;
                }
            default:
                {
                    WebRulesFragment rulesFragment = (WebRulesFragment) fragment;
                    RulesCompanion companion = WebRulesFragment.COMPANION;
                    CommandBus bus = rulesFragment.getViewModel().commandBus;
                    // Same queue-and-replay steps as branch 1, here on the rules page view model's
                    // bus.
                    CopyOnWriteArrayList list = CommandQueues.pendingFor(bus);
                    list.add(new EventEntry(EventNames.INSTANCE, actionValue));
                    for (PendingCommand command : (CopyOnWriteArrayList<EventEntry>) list) {
                        bus.processCommand(command.name, command.command);
                    }
                    return;
                }
        }
    }
}
