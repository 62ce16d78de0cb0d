/*
 * Compose layout modifier node that measures its child with the incoming constraints and reports
 * the child's own width and height. It then places the child through an IndexedLambda that holds
 * the placeable and this node.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

public final class ZIndexModifier extends ModifierNode implements LayoutModifier {
   public float zIndex;

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      Placeable placeable = measurable.measure(constraints);
      return MeasureScope.layout(scope, placeable.getWidth(), placeable.getHeight(), new IndexedLambda(14, placeable, this));
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
   }
}
