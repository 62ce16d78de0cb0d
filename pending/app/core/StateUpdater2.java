/*
 * A two-mode suspend lambda tied to a PickerViewModel. Mode 0 receives a list of picker items,
 * filters it against the view model's excluded ids and writes the survivors into the bottom-sheet
 * UI model in the state store. Mode 1 receives a Throwable and passes it to the view model's error
 * handler. invoke builds a fresh instance through create, carrying the argument in input, then
 * runs it at once; neither mode suspends.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateUpdater2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object input;
   public final int mode;
   public final PickerViewModel viewModel;

   public StateUpdater2(PickerViewModel viewModel, Continuation continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object input, Continuation continuation) {
      // Each call yields a new instance with the same mode and view model, so repeated invocations
      // never share an input.
      switch (this.mode) {
         case 0: {
            StateUpdater2 updater = new StateUpdater2(this.viewModel, continuation, 0);
            updater.input = input;
            return updater;
         }
         default: {
            StateUpdater2 updater = new StateUpdater2(this.viewModel, continuation, 1);
            updater.input = input;
            return updater;
         }
      }
   }

   @Override
   public final Object invoke(Object first, Object continuation) {
      switch (this.mode) {
         case 0:
            return ((StateUpdater2) this.create((List) first, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((StateUpdater2) this.create((Throwable) first, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0: {
            Iterable items = (List) this.input;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // throwOnFailure rethrows if the resume value is a failure; when started through
            // invoke it is Unit, so this passes.
            kotlin.ResultKt.throwOnFailure(result);
            // Keep only items whose id is not in the view model's excluded list.
            ArrayList kept = new ArrayList<>();
            for (Object item : items) {
               PickerItem pickerItem = (PickerItem) item;
               List excludedIds = this.viewModel.settings.excludedIds;
               IdentifiedPickerItem identified;
               // Items that are not IdentifiedPickerItem reach the exclusion check with a null id.
               if (pickerItem instanceof IdentifiedPickerItem) {
                  identified = (IdentifiedPickerItem) pickerItem;
               } else {
                  identified = null;
               }

               String id = null;
               if (identified != null) {
                  id = identified.id;
               }

               if (!CollectionsKt.F(excludedIds, id)) {
                  kept.add(item);
               }
            }

            int marker = PickerViewModel.marker;
            MutableStateFlow state = (MutableStateFlow) this.viewModel.stateStore.cell;
            Object value;
            // Retry loop: read the current model, build a copy holding the filtered list passed
            // through ListUtils.immutableCopy, then compareAndSet. If another writer changed the
            // value in between, the copy is rebuilt from the fresh value, so that writer's update
            // is not overwritten.
            do {
               value = state.getValue();
            } while (!state.compareAndSet(
               value,
               PickerBottomSheetUiModel.copy((PickerBottomSheetUiModel) value, 0, null, null, ListUtils.immutableCopy(kept), 15)
            ));

            return Unit.INSTANCE;
         }
         default: {
            Throwable error = (Throwable) this.input;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            // The error is handed over with an ErrorAction built from 23; this lambda then returns
            // Unit and does not rethrow.
            this.viewModel.errorHandler.handle(error, new ErrorAction(23, (byte) 0));
            return Unit.INSTANCE;
         }
      }
   }
}
