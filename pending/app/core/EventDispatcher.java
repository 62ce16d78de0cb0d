/*
 * Routes a pointer event by kind. Kind 0 drops every event. Any other kind hands the event with
 * node.value straight to the pass when the node is enabled and the current API level is above 20;
 * otherwise it lets the node dispatch the event itself.
 */
package app.core;

public final class EventDispatcher {
   public final int kind;

   public EventDispatcher(int kind) {
      this.kind = kind;
   }

   private final void dispatchPrivate(DispatchNode node, Object pointerEvent, DispatchPass pass) {
   }

   public final void dispatch(DispatchNode node, Object pointerEvent, DispatchPass pass) {
      switch (this.kind) {
         case 0:
            break;
         default:
            if (node.enabled && ((ApiLevelHolder) ApiLevelHolder.CURRENT.get()).level > 20) {
               pass.deliver(pointerEvent, node.value);
               break;
            }
            node.dispatch(pointerEvent, pass);
            break;
      }
   }
}
