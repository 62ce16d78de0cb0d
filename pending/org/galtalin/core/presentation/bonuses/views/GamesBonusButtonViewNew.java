/*
 * An image button that shows a bonus icon chosen from the current bonus state and fades and lowers
 * itself when disabled. The constructor registers a click action and draws the icon for the
 * initial empty state. setBonusSelected stores a new state and redraws it through
 * getBonusDrawable. Exceptions thrown while looking up or setting the icon are caught and logged
 * under the view's class name instead of reaching the caller.
 */
package org.galtalin.core.presentation.bonuses.views;

import app.core.ActionLambda;
import app.core.BetData;
import app.core.CoroutineErrors;
import app.core.DrawableUtils;
import app.core.MultiCaseFunction2;
import app.core.ScreenKeys;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import com.xslots.client.R;

public final class GamesBonusButtonViewNew extends AppCompatImageView {
    public static final int DEFAULT_INDEX;
    public boolean isActive;
    /**
     * Starts as EMPTY, which getBonusDrawable maps to the generic ic_bonus_new icon.
     */
    public BetData bonusState = BetData.EMPTY;
    public final MultiCaseFunction2 pool = new MultiCaseFunction2(2);

    static {
        DEFAULT_INDEX = 0;
    }

    public GamesBonusButtonViewNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ScreenKeys.onClick(this, new ActionLambda(this, 24));
        try {
            setImageDrawable(getBonusDrawable(this.bonusState));
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("GamesBonusButtonViewNew", message);
        }
    }

    /**
     * Starts from the generic icon and replaces it only for ordinals 1, 2 and 3. An empty state,
     * ordinal 0 or any ordinal above 3 keeps ic_bonus_new. For example, ordinal 2 selects
     * ic_bonus_x_2 and ordinal 1 selects ic_bonus_x2.
     */
    public final Drawable getBonusDrawable(BetData bonusState) {
        int drawableByType = R.drawable.ic_bonus_new;
        if (!bonusState.isEmpty()) {
            // Pick the icon by the bonus type's ordinal
            int type = bonusState.bonusType.ordinal();
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        drawableByType = R.drawable.ic_bonus_free_game;
                    }
                } else {
                    drawableByType = R.drawable.ic_bonus_x_2;
                }
            } else {
                drawableByType = R.drawable.ic_bonus_x2;
            }
        }
        Drawable drawableF = DrawableUtils.getDrawable(drawableByType, getContext());
        // A null lookup result goes to the error helper with a message. The constructor and
        // setBonusSelected both wrap this call in a catch.
        if (drawableF != null) {
            return drawableF;
        }
        CoroutineErrors.throwError("Can't find drawable resource");
        return null;
    }

    public final void setBonusSelected(BetData bonus) {
        // The state is stored before drawing, so it changes even when the icon lookup fails.
        this.bonusState = bonus;
        try {
            setImageDrawable(getBonusDrawable(bonus));
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("GamesBonusButtonViewNew", message);
        }
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Both values are animated rather than set at once, so re-enabling fades back to full
        // opacity and zero elevation offset.
        if (enabled) {
            animate().alpha(1.0f);
            animate().translationZ(0.0f);
            return;
        }
        animate().alpha(0.5f);
        ViewPropertyAnimator viewPropertyAnimatorAnimate = animate();
        // The disabled offset is -4 dp, converted to pixels and rounded toward zero by ceil. For
        // example, density 2.0 gives -8 px and density 1.333 gives ceil(-5.332) = -5 px.
        float f = -4.0f;
        Context context = getContext();
        // Convert the dp offset to pixels, rounding up
        viewPropertyAnimatorAnimate.translationZ(f == 0.0f ? 0 : (int) (float) Math.ceil(context.getResources().getDisplayMetrics().density * f));
    }
}
