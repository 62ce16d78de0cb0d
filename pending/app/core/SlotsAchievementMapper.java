/*
 * Turns a MainTasksState into one of four screen states for the slots achievements page. invoke
 * checks the state in a fixed order: loading first, then an error, then task data. An empty task
 * list gives the empty state. The title, the session id and the two Lottie error buttons are built
 * once in the constructor and reused on every call.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.xslots.client.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SlotsAchievementMapper implements UiMapper {
   public final ResourceProvider resources;
   public final String sessionId;
   public final String title;
   public final ButtonModel noTasksMessage;
   public final ButtonModel serverErrorMessage;

   public SlotsAchievementMapper(ResourceProvider resources, ButtonModelFactory factory, ValueWrapper5 holder) {
      resources.getClass();
      factory.getClass();
      holder.getClass();
      this.resources = resources;
      // The holder's id as a string, passed to every task mapping as the session id.
      this.sessionId = String.valueOf(holder.value.getId());
      this.title = resources.getString(R.string.achievements_slots);
      LottieType type = LottieType.ERROR;
      this.noTasksMessage = ButtonModelFactory.createLottieButton$default(factory, type, R.string.no_available_tasks_slots, R.string.take_part_in_another_activities_slots, 0, 974);
      this.serverErrorMessage = ButtonModelFactory.createLottieButton$default(factory, type, R.string.server_error_title_slots, R.string.server_error_description_slots, 0, 974);
   }

   public final Object invoke(Object arg) {
      MainTasksState state = (MainTasksState)arg;
      state.getClass();
      boolean loading = state.loading;
      List tasks = state.tasks;
      AccountInfo balance = state.currentBalance;
      String title = this.title;
      // Loading wins over everything else. For example, loading true with errorShow also true
      // still yields LoadingState5.
      if (loading) {
         DsAccountSelectionUiModel account = AccountUiMappers.toAccountUiModel(balance);
         return new LoadingState5(title, account);
      } else if (state.errorShow) {
         String message = state.errorMessage;
         DsAccountSelectionUiModel account = AccountUiMappers.toAccountUiModel(balance);
         // The error text comes from the state, while the button model is always the fixed
         // server-error one.
         return new ErrorState(message, this.serverErrorMessage, title, account);
      } else if (!tasks.isEmpty()) {
         // Because tasks is a List, the capacity is its size; the 10 applies only to
         // non-collection iterables.
         ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(tasks, 10));
         Iterator iterator = tasks.iterator();
         while (iterator.hasNext()) {
            items.add(TaskMapper.map((CategoryGroupDto)iterator.next(), this.sessionId, this.resources));
         }

         PageInfo selected = state.selectedTask;
         // With no selected task an empty TaskUiModel is used, so LoadedState always receives a
         // model.
         TaskUiModel selectedModel = selected != null ? BoundsConverter.toTaskUiModel(selected, this.sessionId, this.resources) : new TaskUiModel();
         boolean replaceDialogShow = state.taskReplaceConfirmDialogShow;
         boolean bottomSheetShow = state.taskBottomSheetShow;
         boolean previewShown = state.previewDialogShown;
         String query = state.searchQuery;
         DsAccountSelectionUiModel account = AccountUiMappers.toAccountUiModel(balance);
         return new LoadedState(items, selectedModel, replaceDialogShow, bottomSheetShow, previewShown, query, this.title, account);
      } else {
         // Reached only when not loading, with no error shown and an empty task list.
         DsAccountSelectionUiModel account = AccountUiMappers.toAccountUiModel(balance);
         return new EmptyState(this.noTasksMessage, title, account);
      }
   }
}
