/*
 * Function reference that inflates the bottom sheet layout and binds its views. It checks the
 * required child views one by one and records each ID before looking it up, so the first missing
 * view is the one reported. On success it builds a BottomSheetBinding; on any miss it reports the
 * view and returns null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kotlin.jvm.functions.Function1;

public final class InflateBottomSheetBinding extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final InflateBottomSheetBinding INSTANCE = new InflateBottomSheetBinding(1, BottomSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/ui_core/databinding/BaseBottomSheetDialogLayoutBinding;", 0);

    public InflateBottomSheetBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        LayoutInflater inflater = (LayoutInflater) p1;
        inflater.getClass();
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the root goes.
        View root = inflater.inflate(com.xslots.client.R.layout.base_bottom_sheet_dialog_layout, null, false);
        ConstraintLayout layout = (ConstraintLayout) root;
        // missingId always holds the ID being checked. For example, if container is found but
        // header is not, missingId already holds header when the report runs.
        int missingId = com.xslots.client.R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(root, com.xslots.client.R.id.container);
        if (frameLayout != null) {
            missingId = com.xslots.client.R.id.header;
            // The header Group and progressView are only checked for presence; neither is passed
            // to BottomSheetBinding.
            if (((Group) ViewFinder.find(root, com.xslots.client.R.id.header)) != null) {
                missingId = com.xslots.client.R.id.progressView;
                if (((FrameLayout) ViewFinder.find(root, com.xslots.client.R.id.progressView)) != null) {
                    missingId = com.xslots.client.R.id.top_view;
                    View topView = ViewFinder.find(root, com.xslots.client.R.id.top_view);
                    if (topView != null) {
                        missingId = com.xslots.client.R.id.tv_sub_title;
                        TextView tvSubTitle = (TextView) ViewFinder.find(root, com.xslots.client.R.id.tv_sub_title);
                        if (tvSubTitle != null) {
                            missingId = com.xslots.client.R.id.tv_title;
                            TextView tvTitle = (TextView) ViewFinder.find(root, com.xslots.client.R.id.tv_title);
                            if (tvTitle != null) {
                                return new BottomSheetBinding(layout, frameLayout, topView, tvSubTitle, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing ID into its resource name for the message.
        ViewErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
}
