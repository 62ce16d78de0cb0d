/*
 * Listens to an animator for AuthFragment and tells the fragment's view model when an animation
 * ends. Both values of type behave the same. The start, repeat and cancel callbacks only
 * null-check the animator, and onAnimationEnd calls onAnimationEnded.
 */
package app.core;

import android.animation.Animator;

public final class FragmentAnimationListener implements Animator.AnimatorListener {
   public final int type;
   public final AuthFragment fragment;

   public FragmentAnimationListener(AuthFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   /**
    * A cancel does nothing here by itself. Android follows onAnimationCancel with onAnimationEnd,
    * so a cancelled animation still reaches onAnimationEnded through that callback.
    */
   public void onAnimationCancel(Animator animator) {
      switch(this.type) {
      case 0:
         animator.getClass();
         return;
      default:
         animator.getClass();
         return;
      }
   }

   public void onAnimationEnd(Animator animator) {
      switch(this.type) {
      case 0: {
         animator.getClass();
         AuthFragment owner = this.fragment;
         SyntheticMarker companion = AuthFragment.Companion;
         // The view model is looked up from the fragment on each end event, not cached in the
         // listener.
         BaseViewModelLegacyOld viewModel = owner.getViewModel();
         viewModel.onAnimationEnded();
         return;
      }
      default: {
         animator.getClass();
         AuthFragment owner = this.fragment;
         SyntheticMarker companion = AuthFragment.Companion;
         BaseViewModelLegacyOld viewModel = owner.getViewModel();
         viewModel.onAnimationEnded();
      }
      }
   }

   public void onAnimationRepeat(Animator animator) {
      switch(this.type) {
      case 0:
         animator.getClass();
         return;
      default:
         animator.getClass();
      }
   }

   public void onAnimationStart(Animator animator) {
      switch(this.type) {
      case 0:
         animator.getClass();
         return;
      default:
         animator.getClass();
      }
   }
}
