/*
 * Coroutine body that reacts to a bonus account being selected. It acts only when the view model
 * holds at least two accounts and the selected account is known. It then stores that account in
 * the view model's state flow and emits an event that tells the screen what to open. Sport bonuses
 * and empty types open the account itself, aggregator bonuses open slot actions, and game bonuses
 * open game actions. Each state update retries compareAndSet on a fresh copy, so a concurrent
 * write is not overwritten.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.evvelio.wallet.presentation.model.BonusAccountUiModel;
import com.xslots.client.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BonusAccountCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BonusViewModel viewModel;
    public final AccountState2 bonusSource;
    public BonusAccountCollector(BonusViewModel viewModel, AccountState2 bonusSource, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.bonusSource = bonusSource;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new BonusAccountCollector(this.viewModel, this.bonusSource, continuation);
    }

    @Override
    public Object invoke(Object value, Object arg) {
        return ((BonusAccountCollector)create((CoroutineScope)value, (Continuation)arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MutableStateFlow flow = this.viewModel.stateFlow;
        // With fewer than two accounts, the coroutine returns Unit without changing the state or
        // emitting anything.
        if (((BonusHolder)flow.getValue()).accounts.size() >= 2) {
            AccountState2 accountState = this.bonusSource;
            AccountInfo account = accountState.account;
            if (accountState.account != null) {
                // Empty and SPORT_BONUS types go to the else branch below. Any other type that is
                // neither an aggregator nor a game bonus passes through with no change and no
                // event.
                if (!account.type.isEmpty() && account.type != BonusType.SPORT_BONUS) {
                    if (account.type == BonusType.AGGREGATOR_BONUS) {
                        // Compare-and-set loop that re-reads the current holder and retries until
                        // the copy carrying the selected account is swapped in without another
                        // write in between.
                        do {
                            value = flow.getValue();
                        } while (!flow.compareAndSet(value, BonusHolder.copy((BonusHolder)value, false, false, false, null, null, false, null, null, accountState.account, 0L, 766)));

                        BonusViewModel viewModel = this.viewModel;
                        // The account is stored before the event is emitted, so anyone reading the
                        // flow on the event already sees it.
                        viewModel.emit(new ShowBonusAccountActions(BonusAccountUiModel.Slots.a));
                    } else if (account.type == BonusType.GAME_BONUS) {
                        do {
                            value = flow.getValue();
                        } while (!flow.compareAndSet(value, BonusHolder.copy((BonusHolder)value, false, false, false, null, null, false, null, null, accountState.account, 0L, 766)));

                        BonusViewModel viewModel2 = this.viewModel;
                        // The games entry carries a label taken from the view model's resource
                        // manager.
                        viewModel2.emit(new ShowBonusAccountActions(new BonusAccountUiModel.Games(viewModel2.resourceManager.getString(R.string.one_x_games_slots))));
                    }
                } else {
                    // In this branch the event goes out before the state flow is updated, which is
                    // the reverse order of the other two branches.
                    BonusViewModel viewModel = this.viewModel;
                    viewModel.emit(new ShowBonusAccount(account));
                    do {
                        value = flow.getValue();
                    } while (!flow.compareAndSet(value, BonusHolder.copy((BonusHolder)value, false, false, false, null, null, false, null, null, accountState.account, 0L, 766)));

                }
            }
        }
        return Unit.INSTANCE;
    }
}
