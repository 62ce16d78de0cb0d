/*
 * A lottery scratch cell whose binding holds an ErasableView cover, a number label and an overlay.
 * The cover reports strokes back through onErase and onErased, while the prize value arrives
 * separately through showPrize. The reveal callback and the listener's onPrizeShown fire when the
 * cover is fully erased and a prize is set, from whichever of the two happens later. reset returns
 * the cell to a fresh covered state, and saveState and restoreState carry its state across a
 * Bundle.
 */
package app.core;

import kotlin.Lazy;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import com.xslots.client.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.galtalin.bonus_games.impl.lottery.presentation.views.ErasableView;

public final class ScratchSlotView extends RelativeLayout implements app.core.ScratchCell, app.core.ScratchCard {
    /**
     * The binding is created on first use with LazyMode.NONE, which does no locking, so it must
     * only be touched from one thread.
     */
    public final Lazy bindingLazy = Lazies.lazy(LazyMode.NONE, new ViewLambda(16, this, this));
    public app.core.SlotListener listener;
    public int number;
    /**
     * Stays true until the first erase stroke; isErased reports its inverse, so a single stroke
     * already counts as erased.
     */
    public boolean first = true;
    public boolean revealed = false;
    /**
     * -1 means no prize has been assigned; onErased and restoreState check for it before
     * announcing a prize.
     */
    public int prize = -1;
    public Function0 onPrizeRevealed = new NoOpLambda(7);

    private final SlotBinding getBinding() {
        return (SlotBinding)this.bindingLazy.getValue();
    }

    public final void setNumber(int value) {
        this.number = value;
        String number = this.getContext().getString(R.string.lottery_number);
        number.getClass();
        this.getBinding().numberText.setText((CharSequence)String.format(number, Arrays.copyOf(new Object[]{value}, 1)));
    }

    @Override
    public final void hide() {
        // 8 is View.GONE, so the overlay takes no layout space; show sets 0, which is
        // View.VISIBLE.
        this.getBinding().overlay.setVisibility(8);
    }

    @Override
    public final boolean isErased() {
        return !this.first;
    }

    @Override
    public final void onErase(ErasableView ev) {
        // the listener is only told about the first erase stroke
        app.core.SlotListener listener1 = this.listener;
        if(listener1 != null) {
            app.core.SlotListener listener2 = this.first ? listener1 : null;
            if(listener2 != null) {
                listener2.onScratch(1);
            }
        }

        this.first = false;
    }

    @Override
    public final void onErased(ErasableView ev) {
        this.revealed = true;
        // When the prize is not yet known, nothing fires here; showPrize fires the callback later
        // because revealed is now true.
        if(this.prize != -1) {
            this.onPrizeRevealed.invoke();
            app.core.SlotListener listener = this.listener;
            if(listener != null) {
                listener.onPrizeShown();
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context ctx = this.getContext();
        ctx.getClass();
        Resources res = ctx.getResources();
        ctx.getClass();
        // in landscape the cell is measured as a square of the available height
        if(res.getBoolean(R.bool.isLand)) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void reset() {
        // Redraws the cover, sets the hidden text to "???" and disables erasing. Clearing prize
        // and revealed stops the previous round's prize from being announced again.
        this.setNumber(Math.abs(new Random().nextInt()));
        ErasableView v = this.getBinding().erasableView;
        v.getClass();
        v.coverReset = true;
        v.setErasable(false);
        v.coverDrawable.draw(v.coverCanvas);
        v.text = "???";
        v.erased = false;
        v.invalidate();
        this.first = true;
        this.revealed = false;
        this.prize = -1;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // revealed is not written, so after restoreState it keeps whatever value the view already
        // had.
        bundle.putBundle("mErasableView", this.getBinding().erasableView.saveState());
        bundle.putInt("number", this.number);
        bundle.putBoolean("_first", this.first);
        bundle.putInt("_prize", this.prize);
        return bundle;
    }

    @Override
    public void setErasable(boolean erasable) {
        this.getBinding().erasableView.setErasable(erasable);
    }

    @Override
    public void setListener(app.core.SlotListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setTouchEnabled(boolean touchEnabled) {
        this.getBinding().erasableView.setEnableTouch(touchEnabled);
    }

    @Override
    public final void show() {
        this.getBinding().overlay.setVisibility(0);
    }

    public ScratchSlotView(Context ctx, SparseArray bitmapCache) {
        super(ctx);
        ctx.getClass();
        this.getBinding().erasableView.setBitmapCache(bitmapCache);
        ErasableView erasableView = this.getBinding().erasableView;
        Drawable drawable = DrawableUtils.getDrawable(R.drawable.erase_slot_long, this.getContext());
        drawable.getClass();
        erasableView.setBackground(drawable);
        this.getBinding().erasableView.setListener(this);
        this.setNumber(Math.abs(new Random().nextInt()));
    }

    @Override
    public final void restoreState(Bundle bundle) {
        Bundle erasableState = bundle.getBundle("mErasableView");
        if(erasableState != null) {
            this.getBinding().erasableView.restoreState(erasableState);
        }

        // Bundle getters return false and 0 for missing keys, so a bundle without _prize restores
        // prize as 0, not -1.
        this.first = bundle.getBoolean("_first");
        this.setNumber(bundle.getInt("number"));
        this.prize = bundle.getInt("_prize");
        // After a restore only the listener's onPrizeShown is repeated, and only when a stroke had
        // happened and a prize was known; onPrizeRevealed is not called.
        if(!this.first && this.prize != -1) {
            app.core.SlotListener listener = this.listener;
            if(listener != null) {
                listener.onPrizeShown();
            }
        }

    }

    @Override
    public final void showPrize(List prizes, RevealCallback onPrizeRevealed) {
        this.onPrizeRevealed = onPrizeRevealed;
        // Only the first prize in the list is used. An empty list leaves the text, prize and
        // reveal state unchanged, though the callback has already been replaced.
        Integer firstPrize = (Integer)CollectionsKt.firstOrNull(prizes);
        if(firstPrize != null) {
            int prize = ((Number)firstPrize).intValue();
            this.prize = prize;
            this.getBinding().erasableView.setText((CharSequence)String.valueOf(prize));
            if(this.revealed) {
                this.onPrizeRevealed.invoke();
                app.core.SlotListener listener = this.listener;
                if(listener != null) {
                    listener.onPrizeShown();
                }
            }
        }

    }

    public int getNumber() {
        return this.number;
    }
}
