/*
 * Handles per-frame updates from a ValueAnimator and picks one of three behaviours by mode. Modes
 * 0 and 1 do the same thing: they move every cell in one column of a game view, plus that column's
 * label, vertically by the animator's current float value. Any other mode reads the animated value
 * as an integer count and writes it into a counter view model's state through a compare-and-set
 * loop.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import com.evvelio.apple_fortune.presentation.views.AppleFortuneGameView;

import java.util.Iterator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final Object target;
   public final int index;

   /**
    * The type of target must match mode: a game view for modes 0 and 1, a counter fragment
    * otherwise. Index is the column for modes 0 and 1 and the fallback count for other modes.
    */
   public AnimationUpdateListener(Object target, int index, int mode) {
      this.mode = mode;
      this.target = target;
      this.index = index;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      int mode = this.mode;
      int index = this.index;
      Object target = this.target;
      switch (mode) {
      case 0: {
         AppleFortuneGameView gameView = (AppleFortuneGameView) target;
         int cellCount = AppleFortuneGameView.CELL_COUNT;
         animation.getClass();
         Object cells = gameView.columnCells.get(index);
         cells.getClass();
         // Every cell in the column gets the same offset, so the column moves as one block; for
         // example, a value of 120.0 moves every cell and the label down by 120 pixels.
         Iterator iterator = ((Iterable) cells).iterator();
         while (iterator.hasNext()) {
            View cellView = (GameCellView) iterator.next();
            Object animatedValue = animation.getAnimatedValue();
            animatedValue.getClass();
            cellView.setTranslationY((Float) animatedValue);
         }
         // The label gets the same offset as its cells, so it stays lined up with the column.
         View cellView = (TextCellView) gameView.columnLabels.get(index);
         Object animatedValue = animation.getAnimatedValue();
         animatedValue.getClass();
         cellView.setTranslationY((Float) animatedValue);
         return;
      }
      case 1: {
         AppleFortuneGameView gameView = (AppleFortuneGameView) target;
         int cellCount = AppleFortuneGameView.CELL_COUNT;
         animation.getClass();
         Object cells = gameView.columnCells.get(index);
         cells.getClass();
         Iterator iterator = ((Iterable) cells).iterator();
         while (iterator.hasNext()) {
            View cellView = (GameCellView) iterator.next();
            Object animatedValue = animation.getAnimatedValue();
            animatedValue.getClass();
            cellView.setTranslationY((Float) animatedValue);
         }
         View cellView = (TextCellView) gameView.columnLabels.get(index);
         Object animatedValue = animation.getAnimatedValue();
         animatedValue.getClass();
         cellView.setTranslationY((Float) animatedValue);
         return;
      }
      default: {
         CounterFragment fragment = (CounterFragment) target;
         kotlin.reflect.KProperty[] delegatedProperties = CounterFragment.DELEGATED_PROPERTIES;
         animation.getClass();
         Object animatedValue = animation.getAnimatedValue();
         Integer integer;
         // A non-Integer animated value falls back to index instead of failing a cast.
         if (animatedValue instanceof Integer) {
            integer = (Integer) animatedValue;
         } else {
            integer = null;
         }
         CounterViewModel viewModel = fragment.getViewModel();
         int value = integer != null ? integer.intValue() : index;
         ObservableState state = viewModel.state;
         Object current;
         // The new state is built from current with value; the loop retries if another write
         // landed between getValue and compareAndSet, so no update is lost.
         while (!state.compareAndSet(current = state.getValue(), CounterState.copy((CounterState) current, false, value, false, 5))) {}
         return;
      }
      }
   }
}
