/*
 * A layout modifier node that measures its child with the incoming constraints and reports a
 * layout of the child's exact size. Placement is handed to an ActionDispatcher3 built with this
 * node and the measured Placeable.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

public final class ScaledBoxMeasurePolicy extends ModifierNode implements LayoutModifier {
   public float scaleX;
   public float scaleY;
   public boolean clipEnabled;

   @Override
   public boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      Placeable placeable = measurable.measure(constraints);

      return MeasureScope.layout(
              scope,
              placeable.getWidth(),
              placeable.getHeight(),
              new ActionDispatcher3(4, this, placeable)
      );
   }
}
