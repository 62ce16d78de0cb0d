/*
 * State holder that turns screen events into state updates and one-off effects. A data-loaded
 * event replaces the whole state with one built from the event alone, and confirm and cancel send
 * an effect carrying the current state id. Back leaves the screen, and any other event is reported
 * as unexpected.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowSink extends BaseViewModel3 {
   public StateFlowSink(Function0 initialState, StateConfig config, Function1 mapper) {
      super(initialState, config, mapper);
   }

   @Override
   public final void handleEvent(Object o) {
      ScreenEvent event = (ScreenEvent) o;
      event.getClass();
      if (event instanceof DataLoadedEvent) {
         MutableStateFlow holder = (MutableStateFlow) this.stateHolder.flow;
         Object value;
         Long id;
         String title;
         long amount;
         String currency;
         double rate;
         boolean selected;
         String label;
         // Read-then-compareAndSet loop: if another writer changes the state between the read and
         // the set, the update is retried on the newer value. The new state ignores the old one
         // either way.
         do {
            value = holder.getValue();
            value.getClass();
            ScreenState current = (ScreenState) value;
            this.environment.getClass();
            DataLoadedEvent loaded = (DataLoadedEvent) event;
            id = loaded.id;
            title = loaded.title;
            amount = loaded.amount;
            currency = loaded.currency;
            rate = loaded.rate;
            selected = loaded.selected;
            label = loaded.label;
         } while (!holder.compareAndSet(value, new ScreenState(id, title, amount, currency, rate, selected, label)));
         return;
      }

      if (event instanceof ConfirmEvent) {
         // A confirm or cancel while the state id is null sends no effect at all.
         Number stateId = ((ScreenState) currentState()).id;
         if (stateId != null) {
            sendEffect(new ConfirmEffect(stateId.longValue()));
         }
      } else if (event instanceof CancelEvent) {
         Number stateId = ((ScreenState) currentState()).id;
         if (stateId != null) {
            sendEffect(new CancelEffect(stateId.longValue()));
         }
      } else if (event.equals(BackEvent.INSTANCE)) {
         exit();
      } else {
         // Every event type not matched above ends here.
         ErrorReporter.unexpected();
      }
   }
}
