/*
 * Builds a keyframe animator over the stored keyframe list, with kind choosing both the animator
 * class and its first constructor argument. Every createAnimation call returns a new animator over
 * the same list.
 */
package app.core;

import java.util.List;

public final class ListAdapterFactory extends KeyframeValueBase {
   public final int kind;

   public ListAdapterFactory(int kind, List keyframes) {
      super(keyframes, 3);
      this.kind = kind;
   }

   @Override
   public KeyframeAnimator createAnimation() {
      KeyframeAnimator animator;
      switch(this.kind) {
      case 0:
         animator = new ValueKeyframeAnimator(0, (List)this.keyframes);
         break;
      case 1:
         animator = new TypedKeyframeAnimator(0, (List)this.keyframes);
         break;
      case 2:
         animator = new ValueKeyframeAnimator(1, (List)this.keyframes);
         break;
      case 3:
         animator = new TypedKeyframeAnimator(1, (List)this.keyframes);
         break;
      case 4:
         animator = new TypedKeyframeAnimator(2, (List)this.keyframes);
         break;
      case 5:
         animator = new PathKeyframeAnimator((List)this.keyframes);
         break;
      // Any kind outside 0 to 5, negatives included, gets ValueKeyframeAnimator with 2; kind 3,
      // for example, gives TypedKeyframeAnimator with 1.
      default:
         animator = new ValueKeyframeAnimator(2, (List)this.keyframes);
      }

      return animator;
   }
}
