/*
 * Handles clicks for a TaskActionDialog, with behaviour fixed by the mode given at construction:
 * mode 0 starts background work in the dialog's TaskViewModel, and any other mode closes the
 * dialog.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int mode;
    public final TaskActionDialog fragment;

    public DialogClickListener2(TaskActionDialog fragmentArg, int modeArg) {
        mode = modeArg;
        fragment = fragmentArg;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TaskActionDialog fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    TaskActionDialog.Companion companion = TaskActionDialog.Companion;
                    TaskViewModel value = (TaskViewModel) fragment.viewModel.getValue();
                    // Runs CoroutineTask5 in the view model's own scope, so the work is cancelled
                    // along with the view model, and the handler object sends failures to
                    // TaskViewModel.onError.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(value),
                            new SecurityScreenActionHandler(1, value, TaskViewModel.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 21), null,
                            null, new CoroutineTask5(value, null, 22), 14);
                    return;
                }
            default:
                {
                    TaskActionDialog.Companion companion = TaskActionDialog.Companion;
                    // Every mode other than 0 lands here.
                    fragment.getDialog().dismiss();
                    return;
                }
        }
    }
}
