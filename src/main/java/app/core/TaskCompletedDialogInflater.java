/*
 * Acts as a one-argument function that inflates the task-completed dialog layout and wraps it in a
 * TaskCompletedActionDialogBinding. invoke inflates without a parent, then looks up btnGift,
 * btnTasks, txtDescription and txtTitle in that order, keeping the current id in i. txtTitle is
 * only checked for presence. On the first missing view, it reports that view's resource name and
 * returns null instead of a binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.buttons.DsButton;

public final class TaskCompletedDialogInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * A shared instance for places that need a LayoutInflater-to-binding function. The arity of 1
     * matches invoke's single argument.
     */
    public static final TaskCompletedDialogInflater instance = new TaskCompletedDialogInflater(1, TaskCompletedActionDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/evvelio/home/databinding/TaskCompletedActionDialogBinding;", 0);

    public TaskCompletedDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // With no parent and attachToRoot set to false, the returned root is not attached to any
        // view.
        View inflate = layoutInflater.inflate(R.layout.task_completed_action_dialog, null, false);
        int i = R.id.btnGift;
        DsButton btnGift = (DsButton) ViewBindings.findChildViewById(inflate, R.id.btnGift);
        if (btnGift != null) {
            i = R.id.btnTasks;
            DsButton btnTasks = (DsButton) ViewBindings.findChildViewById(inflate, R.id.btnTasks);
            if (btnTasks != null) {
                // The root is cast before the remaining lookups, so a root that is not a
                // ConstraintLayout throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.txtDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtDescription);
                if (textView != null) {
                    i = R.id.txtTitle;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle)) != null) {
                        return new TaskCompletedActionDialogBinding(constraintLayout, btnGift, btnTasks, textView);
                    }
                }
            }
        }
        // i holds the id of the lookup that failed, so the message names that view.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
