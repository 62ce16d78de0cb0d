/*
 * Binds an inflated root View to a DragonsGoldBinding and is used through INSTANCE as a reference
 * to DragonsGoldBinding.bind. It looks up six child views by id. The new-bet and play-again
 * buttons, the end-game message and the showEndGameMessage layout are only checked for presence.
 * The game container and the progress frame are kept in the binding, together with the root cast
 * to ConstraintLayout. The first missing view stops the chain, and its resource name is passed to
 * ViewErrorReporter.raise.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.dragons_gold.presentation.views.DragonsGoldCellGameView;

public final class DragonsGoldBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final DragonsGoldBindFunction INSTANCE = new DragonsGoldBindFunction(1, DragonsGoldBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/dragons_gold/databinding/FragmentDragonsGoldBinding;", 0);

    public DragonsGoldBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        // i always holds the id being checked, so on failure the message names the view that was
        // missing; for example, if progress is absent, i is R.id.progress.
        int i = R.id.btnNewBet;
        if (((Button) ViewFinder.findChildViewById(view, R.id.btnNewBet)) != null) {
            i = R.id.btnPlayAgain;
            if (((Button) ViewFinder.findChildViewById(view, R.id.btnPlayAgain)) != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.endGameMessage;
                if (((TextView) ViewFinder.findChildViewById(view, R.id.endGameMessage)) != null) {
                    i = R.id.gameContainer;
                    DragonsGoldCellGameView dragonsGoldCellGameView = (DragonsGoldCellGameView) ViewFinder.findChildViewById(view, R.id.gameContainer);
                    if (dragonsGoldCellGameView != null) {
                        i = R.id.progress;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.progress);
                        if (frameLayout != null) {
                            i = R.id.showEndGameMessage;
                            if (((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.showEndGameMessage)) != null) {
                                return new DragonsGoldBinding(constraintLayout, dragonsGoldCellGameView, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        ViewErrorReporter.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
