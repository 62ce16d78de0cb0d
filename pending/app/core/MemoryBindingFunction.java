/*
 * A function reference that binds an inflated root View to a MemoryBinding by finding four
 * required child views by id. The shared INSTANCE stands for MemoryBinding.bind as a Function1
 * from View to binding. The root itself is cast to ConstraintLayout, so the layout passed in must
 * have that root type. Lookups run in a fixed order and stop at the first view that is missing.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import org.galtalin.bonus_games.impl.memories.presentation.views.MemoryGameView;
import org.galtalin.bonus_games.impl.memories.presentation.views.MemoryPickerView;

public final class MemoryBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the name and JVM signature strings describe the bind method this reference
     * represents. They are metadata for the reference and are not used by invoke.
     */
    public static final MemoryBindingFunction INSTANCE = new MemoryBindingFunction(1, MemoryBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/bonus_games/impl/databinding/FragmentMemoryBinding;", 0);

    public MemoryBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        // i always holds the id currently being looked up, so the failure message names the first
        // view that was not found. Example: if flProgress and tvTitleGame are found but
        // viewMemoryGame is not, i is viewMemoryGame's id.
        int i = com.xslots.client.R.id.flProgress;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, com.xslots.client.R.id.flProgress);
        if (frameLayout != null) {
            i = com.xslots.client.R.id.tvTitleGame;
            TextView textView = (TextView) ViewFinder.find(view, com.xslots.client.R.id.tvTitleGame);
            if (textView != null) {
                i = com.xslots.client.R.id.viewMemoryGame;
                MemoryGameView memoryGameView = (MemoryGameView) ViewFinder.find(view, com.xslots.client.R.id.viewMemoryGame);
                if (memoryGameView != null) {
                    i = com.xslots.client.R.id.viewSportPicker;
                    MemoryPickerView memoryPickerView = (MemoryPickerView) ViewFinder.find(view, com.xslots.client.R.id.viewSportPicker);
                    if (memoryPickerView != null) {
                        return new MemoryBinding((ConstraintLayout) view, frameLayout, textView, memoryGameView, memoryPickerView);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message. The null
        // return runs only if BindingErrors.fail returns normally.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
