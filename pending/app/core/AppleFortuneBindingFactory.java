/*
 * Turns an inflated root view into a GameCellHolder by looking up required children by resource ID
 * and stopping at the first one that is missing. Callers go through the shared INSTANCE function
 * reference. Its invoke casts the argument and checks seven IDs in a fixed order. It keeps only
 * three views in the holder: the root, the game container and the progress frame.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvelio.apple_fortune.presentation.views.AppleFortuneCellGameView;

import kotlin.jvm.functions.Function1;

public final class AppleFortuneBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Shared arity-1 function reference to a bind method on GameCellHolder; the descriptor string
     * records that method's signature.
     */
    public static final AppleFortuneBindingFactory INSTANCE = new AppleFortuneBindingFactory(1, GameCellHolder.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/apple_fortune/databinding/FragmentAppleFortuneBinding;", 0);

    public AppleFortuneBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // getClass() throws NullPointerException on a null view before any cast is attempted.
        view.getClass();
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the ID currently being checked, so the failure message at the end names
        // exactly the lookup that returned null.
        int i = com.xslots.client.R.id.backgroundImageView;
        // Views checked only for presence are discarded; the nesting means a later ID is looked up
        // only after every earlier one was found.
        if (((ImageView) ViewFinder.findChild(view, com.xslots.client.R.id.backgroundImageView)) != null) {
            i = com.xslots.client.R.id.btnNewBet;
            if (((Button) ViewFinder.findChild(view, com.xslots.client.R.id.btnNewBet)) != null) {
                i = com.xslots.client.R.id.btnPlayAgain;
                if (((Button) ViewFinder.findChild(view, com.xslots.client.R.id.btnPlayAgain)) != null) {
                    i = com.xslots.client.R.id.endGameMessage;
                    if (((TextView) ViewFinder.findChild(view, com.xslots.client.R.id.endGameMessage)) != null) {
                        i = com.xslots.client.R.id.gameContainer;
                        AppleFortuneCellGameView appleFortuneCellGameView = (AppleFortuneCellGameView) ViewFinder.findChild(view, com.xslots.client.R.id.gameContainer);
                        if (appleFortuneCellGameView != null) {
                            i = com.xslots.client.R.id.progress;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(view, com.xslots.client.R.id.progress);
                            if (frameLayout != null) {
                                i = com.xslots.client.R.id.showEndGameMessage;
                                if (((ConstraintLayout) ViewFinder.findChild(view, com.xslots.client.R.id.showEndGameMessage)) != null) {
                                    return new GameCellHolder(constraintLayout, appleFortuneCellGameView, frameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if btnPlayAgain is absent, i
        // still holds that ID and its resource name ends the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
