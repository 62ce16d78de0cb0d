/*
 * A deferred action usable as a Kotlin Function0: invoke switches on kind, casts payload to the
 * type that branch expects and uses argument as a category code, count, column index, item index,
 * size or page value. Kinds 0 to 5 each have their own branch. Any other kind falls through to the
 * transaction-history page loader, so a payload of the wrong type fails with ClassCastException
 * only when invoked. The two constructors set the same fields and differ only in parameter order.
 */
package app.core;

import android.database.Cursor;
import android.widget.ImageView;

import com.xslots.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    public final int kind;
    public final int argument;
    public final Object payload;

    public ActionThunk(int argument, Object payload, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int argument = this.argument;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ButtonModelFactory factory = (ButtonModelFactory) payload;
                CategoryType.INSTANCE.getClass();
                // Argument 1 maps to GAMING and 2 to DEPOSIT. 3 or any other value, including 0,
                // maps to HISTORY.
                CategoryType category = argument != 1 ? argument != 2 ? argument != 3 ? CategoryType.HISTORY : CategoryType.HISTORY : CategoryType.DEPOSIT : CategoryType.GAMING;
                ButtonModel errorButton = ButtonModelFactory.createLottieButton(factory, ButtonConfig.ERROR, R.string.no_available_tasks_slots, R.string.take_part_in_another_activities_slots, 0, 974);
                ButtonModel historyButton = ButtonModelFactory.createLottieButton(factory, ButtonConfig.HISTORY, R.string.achievements_empty_history_title_slots, R.string.achievements_empty_history_subtitle_slots, R.string.achievements_empty_history_button_slots, 846);
                return new ScreenState(true, null, false, false, "", category, null, errorButton, historyButton);
            }
            // Any positive argument shows the gold chest. Zero or a negative count shows the empty
            // one.
            case 1: {
                ((ImageView) ((ChestView) payload).binding.chestImage).setImageResource(argument > 0 ? R.drawable.ic_chest_gold : R.drawable.ic_chest_empty);
                return Unit.INSTANCE;
            }
            case 2: {
                Cursor cursor = (Cursor) payload;
                FilePickerCompanion companion = ConsultantFilePickerDialog.Companion;
                // argument is a column index, and Cursor.getString reads from the cursor's current
                // row, so the caller must position the cursor before invoking.
                return cursor.getString(argument);
            }
            case 3: {
                ((ConsultantChatViewModel) payload).onItemSelected(argument);
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 function = (Function0) payload;
                return new LazyIntSize(argument, 0.0f, function);
            }
            case 5: {
                return ((ViewModelHost) ((ComponentHolder) payload).host).delegate.resolve(argument);
            }
            default: {
                TransactionHistoryViewModel viewModel = (TransactionHistoryViewModel) payload;
                AccountInfo accountInfo = viewModel.store.getState().account;
                // A store state with no account gives amount 0, so the loader is still built.
                long amount = accountInfo != null ? accountInfo.amount : 0L;
                Dispatcher2 dispatcher = viewModel.dispatcher;
                return new PageLoader(dispatcher, argument, amount);
            }
        }
    }

    /**
     * Same fields as the first constructor, with payload and argument swapped in the signature.
     */
    public ActionThunk(Object payload, int argument, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }
}
