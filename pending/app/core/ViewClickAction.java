/*
 * Click handler for the game end screen with two modes. Both are gated by the view model's click
 * throttle and both start by sending ProgressEvent(false). Mode 0 sets the restart flag and
 * launches work on the io dispatcher, which reports failures to handleGameError. Any other mode
 * may track the click, then launches work on the main dispatcher, which sends failures to a no-op
 * handler.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickAction implements Function1 {
   public final int mode;
   public final GameEndFragment fragment;

   public ViewClickAction(GameEndFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p0) {
      int mode = this.mode;
      GameEndFragment fragment = this.fragment;
      View view = (View) p0;
      switch (mode) {
         case 0: {
            kotlin.reflect.KProperty[] delegatedProperties = GameEndFragment.DELEGATED_PROPERTIES;
            view.getClass();
            ErrorSink viewModel = fragment.getViewModel();
            // Clicks that arrive before the throttle is ready do nothing and still return Unit.
            if (viewModel.clickThrottle.isReady()) {
               viewModel.sendEvent(new ProgressEvent(false));
               // The restart flag is set before the launch, so it is already set when the launched
               // work starts.
               viewModel.restartState.set(true);
               CoroutineLauncher2.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                     new CallbackDispatcher(1, viewModel, ErrorSink.class, "handleGameError",
                     "handleGameError(Ljava/lang/Throwable;)V", 0, 4), null, viewModel.dispatchers.io(),
                     new ActionCollector(viewModel, null, 1), 10);
            }
            return Unit.INSTANCE;
         }
         default: {
            kotlin.reflect.KProperty[] delegatedProperties = GameEndFragment.DELEGATED_PROPERTIES;
            view.getClass();
            ErrorSink viewModel = fragment.getViewModel();
            if (viewModel.clickThrottle.isReady()) {
               viewModel.sendEvent(new ProgressEvent(false));
               // Tracking runs only when the settings say it is enabled; the launch happens either
               // way.
               if (viewModel.settings.isEnabled()) {
                  viewModel.tracker.track();
               }
               kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
               Dispatcher5 dispatcher = viewModel.dispatchers.main();
               CoroutineLauncher2.launchCatching(scope, NoOpErrorHandler.INSTANCE, null, dispatcher,
                     new ActionCollector(viewModel, null, 0), 10);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
