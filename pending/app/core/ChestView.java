/*
 * Shows an inflated image as a full-size frame and runs open and close animations from four
 * animator sets that are built on first use. startOpen acts only when state is Closed, and
 * startClose only when state is Opened. Both also require that isAnimating is false. Each clears
 * the listeners of the sets it touches, attaches fresh callbacks and then starts one set.
 * onDetachedFromWindow cancels all four sets, so no animation keeps running on a view that is
 * gone.
 */
package app.core;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.xslots.client.R;

import kotlin.jvm.functions.Function0;

public final class ChestView extends FrameLayout {
   public final TitleBinding binding;
   public final kotlin.Lazy disappearAnim$delegate;
   public final kotlin.Lazy appearAnim$delegate;
   public final kotlin.Lazy openAnim$delegate;
   public final kotlin.Lazy closeAnim$delegate;
   public LifecycleCallbacks listener;
   /**
    * Starts as DefaultAction(2). startOpen replaces it with an ActionThunk that carries that
    * call's caseIndex.
    */
   public Function0 pendingOpen;
   public OpenState state;

   public ChestView(Context context) {
      super(context, null, 0);
      // The layout is inflated with attachToRoot set to false and then added by hand on the next
      // line.
      View view = LayoutInflater.from(context).inflate(R.layout.view_chest, this, false);
      addView(view);
      // The cast needs the layout's root to be an ImageView; any other root throws
      // ClassCastException.
      ImageView imageView = (ImageView) view;
      this.binding = new TitleBinding(imageView, imageView, 4);
      // Each Lazy wraps a ChestAction with its own kind value (5, 4, 6, 7). The set is built on
      // the first getValue and the same set is returned after that.
      this.disappearAnim$delegate = DelegateFactory.createLazyDelegate(new ChestAction(this, 5));
      this.appearAnim$delegate = DelegateFactory.createLazyDelegate(new ChestAction(this, 4));
      this.openAnim$delegate = DelegateFactory.createLazyDelegate(new ChestAction(this, 6));
      this.closeAnim$delegate = DelegateFactory.createLazyDelegate(new ChestAction(this, 7));
      this.state = OpenState.Closed;
      this.pendingOpen = new DefaultAction(2);
      this.listener = new DefaultCallbacks();
      // -1 is MATCH_PARENT, so the chest fills its parent in both width and height.
      this.setLayoutParams(
         new ViewGroup.LayoutParams(-1, -1)
      );
   }

   // Plays the disappear animation, then the appear animation.
   public static AnimatorSet createOpenSequence(ChestView view) {
      AnimatorSet set = new AnimatorSet();
      set.playSequentially(view.getDisappearAnim(), view.getAppearAnim());
      set.setDuration(300L);
      return set;
   }

   // Plays the disappear animation, then the appear animation.
   public static AnimatorSet createCloseSequence(ChestView view) {
      AnimatorSet set = new AnimatorSet();
      set.playSequentially(view.getDisappearAnim(), view.getAppearAnim());
      set.setDuration(300L);
      return set;
   }

   private final AnimatorSet getAppearAnim() {
      return (AnimatorSet)this.appearAnim$delegate.getValue();
   }

   private final AnimatorSet getCloseAnim() {
      return (AnimatorSet)this.closeAnim$delegate.getValue();
   }

   private final AnimatorSet getDisappearAnim() {
      return (AnimatorSet)this.disappearAnim$delegate.getValue();
   }

   private final AnimatorSet getOpenAnim() {
      return (AnimatorSet)this.openAnim$delegate.getValue();
   }

   public final boolean isAnimating() {
      // startOpen and startClose use this as a guard, so a call that arrives while the open, close
      // or appear set is running is ignored.
      return this.getOpenAnim().isRunning() || this.getCloseAnim().isRunning() || this.getAppearAnim().isRunning();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Calling the getters here builds any set not yet created, so all four exist before cancel
      // is called on them.
      this.getDisappearAnim().cancel();
      this.getAppearAnim().cancel();
      this.getOpenAnim().cancel();
      this.getCloseAnim().cancel();
   }

   public final void setListener(LifecycleCallbacks listener) {
      // getClass throws NullPointerException on a null listener, so a null is rejected before the
      // field is changed.
      listener.getClass();
      this.listener = listener;
   }

   public final void startClose() {
      if (this.state == OpenState.Opened && !this.isAnimating()) {
         // Clearing the old listeners first stops callbacks attached by an earlier run from firing
         // along with the new ones.
         this.getAppearAnim().removeAllListeners();
         this.getDisappearAnim().removeAllListeners();
         this.getCloseAnim().removeAllListeners();
         this.getDisappearAnim().addListener(new AnimatorCallbacks(null, new ChestAction(this, 0), 11));
         this.getCloseAnim().addListener(new AnimatorCallbacks(null, new ChestAction(this, 1), 11));
         // This method does not change state itself. Only the close set is started here.
         this.getCloseAnim().start();
      }

   }

   public final void startOpen(int caseIndex, TaskLambda task) {
      if (this.state == OpenState.Closed && !this.isAnimating()) {
         this.pendingOpen = new ActionThunk(this, caseIndex, 1);
         this.getDisappearAnim().removeAllListeners();
         this.getAppearAnim().removeAllListeners();
         this.getOpenAnim().removeAllListeners();
         this.getDisappearAnim().addListener(new AnimatorCallbacks(null, new ChestAction(this, 2), 11));
         this.getAppearAnim().addListener(new AnimatorCallbacks(null, new ChestAction(this, 3), 11));
         this.getOpenAnim().addListener(new AnimatorCallbacks(null, new ClickAction(0, this, task), 11));
         this.getOpenAnim().start();
      }

   }
}
