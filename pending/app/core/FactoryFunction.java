/*
 * Builds and returns a value chosen by the kind code each time invoke is called. The values are
 * serializer wrappers, default game, bonus and paging states, database helper objects, an input
 * length filter, a scope checker and a dispatcher. Branches that call a constructor give a new
 * object on every call. Branches that return Unit.INSTANCE, EmptyState.INSTANCE or
 * IoDispatcher2.INSTANCE give shared singletons. Callers that need one stable instance must keep
 * the result themselves.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.IntSerializer;
import android.text.InputFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.galtalin.core.presentation.balance.OnexGamesBalanceView;
import org.galtalin.onexdatabase.OnexDatabase_Impl;

public final class FactoryFunction implements Function0 {
    /**
     * Chosen once at construction and read again on every invoke call.
     */
    public final int kind;

    public FactoryFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                SerializerHandle serializer = Serializers.forObject(EmptyMarker.INSTANCE);
                return new SingletonWrapper(serializer, 0);
            case 1:
                return new SingletonWrapper(IntSerializer.INSTANCE, 0);
            case 2:
                return new SingletonWrapper(ValueSerializer.INSTANCE, 0);
            case 3:
                return new SingletonWrapper(EntrySerializer.INSTANCE, 0);
            case 4:
                EmptyList emptyList = EmptyList.INSTANCE;
                BetData betData = BetData.DEFAULT;
                // Default bonus info: an empty string, zero, false flags, an empty list and
                // BetData.DEFAULT.
                return new BonusGameInfo("", 0, false, false, false, false, emptyList, false, false, false, betData);
            case 5:
                int screenStability = WebGameScreen.STABILITY;
                return EmptyState.INSTANCE;
            case 6:
                WebAppAction webAppAction = WebAppAction.None;
                GameFilterEvent gameFilterEvent = GameFilterEvent.DEFAULT;
                GameControlState controlState = new GameControlState(false, false, false, false, -1, false, true, false);
                BetAmountState betAmountState = new BetAmountState(false, false, false, 0.0d, false);
                BetData betData2 = BetData.DEFAULT;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                // Builds a complete default web-game state from nested defaults. The inner bonus
                // info repeats the values of kind 4, and the header holds an AccountInfo of zeros,
                // empty strings and AccountType.UNKNOWN.
                return new OneXGamesWebGameState("", null, false, false, false, false, false, webAppAction, false, false, gameFilterEvent, controlState, betAmountState, new OneXGamesWebGameBonusState(false, betData2, new BonusGameInfo("", 0, false, false, false, false, emptyList2, false, false, false, betData2)), new GameHeader(0, false, false, new AccountInfo(0, 0.0d, false, false, 0, "", "", 0, AccountType.UNKNOWN, "", "", false, ""), false));
            case 7: {
                int stability = OnexDatabase_Impl.STABILITY;
                return new ComponentFactory5();
            }
            case 8: {
                int stability = OnexDatabase_Impl.STABILITY;
                return new RoomConverters();
            }
            case 9: {
                int stability = OnexDatabase_Impl.STABILITY;
                return new RoomMigrationSpec();
            }
            case 10: {
                int stability = OnexDatabase_Impl.STABILITY;
                return new RoomTypeAdapter();
            }
            case 11: {
                int stability = OnexDatabase_Impl.STABILITY;
                return new RoomValueConverter();
            }
            case 12: {
                int stability = OnexDatabase_Impl.STABILITY;
                return new RoomListConverter();
            }
            case 13: {
                int stability = OnexDatabase_Impl.STABILITY;
                return new RoomIndexedConverter(0);
            }
            case 14: {
                int stability = OnexDatabase_Impl.STABILITY;
                return new RoomEntityMapper();
            }
            case 15: {
                int stability = OnexDatabase_Impl.STABILITY;
                return new RoomIndexedMapper(0);
            }
            case 16:
                int offset = OnexGamesBalanceView.INITIAL_OFFSET;
                return Unit.INSTANCE;
            case 17:
                int offset2 = OnexGamesBalanceView.INITIAL_OFFSET;
                return Unit.INSTANCE;
            case 18:
                InputDialogCompanion inputDialogCompanion = InputDialog.Companion;
                // Android's LengthFilter stops an EditText from taking more than 25 characters.
                return new InputFilter.LengthFilter(25);
            case 19:
                return new OverscrollConfiguration();
            case 20:
                EmptyList pageData = EmptyList.INSTANCE;
                // A one-element list holding a page with offset 0 and no data. It becomes the
                // initial refresh event below.
                List list = kotlin.collections.a_2.c(new PageItems(0, pageData));
                PageLoadStates loadStates = PageLoadStates.IDLE;
                // The getClass calls act as non-null checks. A null list or load state would throw
                // NullPointerException before the event is built.
                list.getClass();
                loadStates.getClass();
                PageLoadType loadType = PageLoadType.REFRESH;
                // Describes a REFRESH insert of the single empty page. Both integer counts are
                // zero and the load states are IDLE.
                return new PageInsertEvent(loadType, list, 0, 0, loadStates, null);
            case 21:
                GameScreenCompanion gameScreenCompanion = GameScreen.Companion;
                return Unit.INSTANCE;
            case 22:
                DispatcherHandle dispatcher = DispatcherProvider.DEFAULT;
                // Builds a ScopeActiveChecker from the shared ContextProvider's context at call
                // time, so each invoke gives a new checker.
                return ScopeActiveChecker.create(ContextProvider.INSTANCE.getContext());
            case 23:
                DispatcherHandle dispatcher2 = DispatcherProvider.DEFAULT;
                return IoDispatcher2.INSTANCE;
            case 24:
                return new SingletonWrapper(IntSerializer.INSTANCE, 0);
            case 25:
                return Unit.INSTANCE;
            case 26:
                return new SingletonWrapper(ProductRawSerializer.instance, 0);
            case 27:
                return Unit.INSTANCE;
            case 28:
                SerializerHandle serializer2 = Serializers.forObject(NoneValue.INSTANCE);
                return new SingletonWrapper(serializer2, 0);
            default:
                return new SingletonWrapper(IntSerializer.INSTANCE, 0);
        }
    }

    /**
     * Only the kind is stored. The database argument is not kept, so this behaves exactly like the
     * one-argument constructor.
     */
    public FactoryFunction(OnexDatabase_Impl impl, int kind) {
        this.kind = kind;
    }
}
