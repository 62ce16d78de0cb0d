/*
 * Acts as a Function1 that refers to TaskActionDialogBinding.inflate. It turns a LayoutInflater
 * into a binding for the task action dialog layout. invoke inflates the layout and looks up each
 * expected child by ID in a fixed order. It builds the binding only when every lookup succeeds.
 * Otherwise it reports the first missing view by its resource name.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.buttons.DsButton;

public final class TaskActionDialogBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * This is a single shared instance. Arity 1 matches the one LayoutInflater argument, and the
     * name and signature describe the referenced inflate method.
     */
    public static final TaskActionDialogBindingInflater INSTANCE = new TaskActionDialogBindingInflater(1, TaskActionDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/evvelio/home/databinding/TaskActionDialogBinding;", 0);

    public TaskActionDialogBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // The getClass call throws NullPointerException on a null inflater before any inflation
        // happens.
        inflater.getClass();
        // Inflating with no parent and attachToRoot false returns the layout root unattached, so
        // the caller decides where to add it.
        View view = inflater.inflate(R.layout.task_action_dialog, null, false);
        // id always holds the ID being looked up, so when a lookup fails the error below names
        // that view.
        int id = R.id.actionButtonsGuideline;
        // The guideline is only checked for presence and is not kept in the binding. The same
        // holds for imgGift, txtProgressLabel and vGiftBack.
        if (((Guideline) ViewFinder.findChildViewById(view, R.id.actionButtonsGuideline)) != null) {
            id = R.id.buttonCancel;
            DsButton buttonCancel = (DsButton) ViewFinder.findChildViewById(view, R.id.buttonCancel);
            if (buttonCancel != null) {
                id = R.id.buttonPlay;
                DsButton buttonPlay = (DsButton) ViewFinder.findChildViewById(view, R.id.buttonPlay);
                if (buttonPlay != null) {
                    id = R.id.imgGift;
                    if (((ImageView) ViewFinder.findChildViewById(view, R.id.imgGift)) != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.progressGroup;
                            Group group = (Group) ViewFinder.findChildViewById(view, R.id.progressGroup);
                            if (group != null) {
                                // The root of the inflated layout is cast to ConstraintLayout and
                                // becomes the binding's root view.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                id = R.id.txtDescription;
                                TextView txtDescription = (TextView) ViewFinder.findChildViewById(view, R.id.txtDescription);
                                if (txtDescription != null) {
                                    id = R.id.txtName;
                                    TextView txtName = (TextView) ViewFinder.findChildViewById(view, R.id.txtName);
                                    if (txtName != null) {
                                        id = R.id.txtProgressLabel;
                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.txtProgressLabel)) != null) {
                                            id = R.id.txtProgressPercent;
                                            TextView txtProgressPercent = (TextView) ViewFinder.findChildViewById(view, R.id.txtProgressPercent);
                                            if (txtProgressPercent != null) {
                                                id = R.id.txtSum;
                                                TextView txtSum = (TextView) ViewFinder.findChildViewById(view, R.id.txtSum);
                                                if (txtSum != null) {
                                                    id = R.id.txtTitle;
                                                    TextView txtTitle = (TextView) ViewFinder.findChildViewById(view, R.id.txtTitle);
                                                    if (txtTitle != null) {
                                                        id = R.id.txtUserInfo;
                                                        TextView txtUserInfo = (TextView) ViewFinder.findChildViewById(view, R.id.txtUserInfo);
                                                        if (txtUserInfo != null) {
                                                            id = R.id.vGiftBack;
                                                            if (ViewFinder.findChildViewById(view, R.id.vGiftBack) != null) {
                                                                // The arguments follow the binding constructor's
                                                                // order: the root, then the two buttons, the
                                                                // progress views and the six text views.
                                                                return new TaskActionDialogBinding(constraintLayout, buttonCancel, buttonPlay, progressBar, group, txtDescription, txtName, txtProgressPercent, txtSum, txtTitle, txtUserInfo);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The first lookup that returns null leads here, and getResourceName turns its numeric ID
        // into a readable name for the error message.
        ViewErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
