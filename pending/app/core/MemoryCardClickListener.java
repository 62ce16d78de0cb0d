/*
 * Handles a click on a memory-game card. It casts the clicked view to MemoryCardView and passes
 * the stored card position to the game view's onCardClick callback, but only when the board is not
 * blocked and the card is closed. Both variant branches behave the same way.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.bonus_games.impl.memories.presentation.views.MemoryGameView;

public final class MemoryCardClickListener implements Function1 {
    /**
     * The variant only chooses a switch branch; 0 and every other value lead to identical
     * handling.
     */
    public final int variant;
    public final MemoryGameView view;
    public final int position;

    public MemoryCardClickListener(MemoryGameView memoryGameView, int i, int i2) {
        this.variant = i2;
        this.view = memoryGameView;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view must be a MemoryCardView, or the casts below throw ClassCastException.
        View cardView = (View) obj;
        switch (this.variant) {
            case 0: {
                int i = MemoryGameView.initialState;
                cardView.getClass();
                boolean opened = ((MemoryCardView) cardView).opened;
                // Ignore clicks while the board is blocked or the card is already open
                if (!this.view.blocked && !opened) {
                    // The reported position is the one captured at construction, not one read from
                    // the view.
                    this.view.onCardClick.invoke(this.position);
                }
                return Unit.INSTANCE;
            }
            default: {
                int i2 = MemoryGameView.initialState;
                cardView.getClass();
                boolean opened2 = ((MemoryCardView) cardView).opened;
                if (!this.view.blocked && !opened2) {
                    this.view.onCardClick.invoke(this.position);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
