/*
 * Bind callback for a tournament card row. With an empty payload list it performs a full bind:
 * style, model and expiry listener. If the item's timer has already ended, onTimerExpired runs at
 * once. With payloads present, every payload collection is flattened and each change object is
 * sent to the matching setter on the card view. Change objects of any other type are skipped.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TournamentCardsUpdater implements Function1 {
    public final AdapterDelegateViewBindingViewHolder stateHolder;
    public final ViewModelLambda onTimerExpired;
    public final AdapterDelegateViewBindingViewHolder cardsHolder;
    public final ViewModelLambda onTimerFinished;

    @Override
    public final Object invoke(final Object object) {
        // Each element is cast to Collection when flattened, so every payload entry must be a
        // collection of change objects.
        List patch = (List) object;
        patch.getClass();
        // An empty payload list is RecyclerView's signal for a full bind; a non-empty list carries
        // partial changes.
        if (patch.isEmpty()) {
            AggregatorTournamentCardPlaceHolder placeholder = this.stateHolder.getBinding();
            TournamentCardsHolder holder = (TournamentCardsHolder) placeholder;
            // The style is set before the model, and both come from the current item.
            holder.secondaryCards.setStyleType(((TournamentCardModel) this.stateHolder.getItem()).getStyleType());
            TournamentCardsHolder holder2 = (TournamentCardsHolder) placeholder;
            holder2.secondaryCards.setModel((TournamentCardModel) this.stateHolder.getItem());
            holder2.secondaryCards.setOnTimerExpiredListener(new LazyFunction(this.onTimerExpired, 6));
            Object obj = this.stateHolder.getItem();
            // Items that are not ContentItem skip the expiry check.
            ContentItem content = obj instanceof ContentItem ? (ContentItem) obj : null;
            if (content != null) {
                TimerModel timer = content.timer;
                if (timer != null) {
                    Number endTime = timer.endTimeMillis;
                    // An end time at or before now calls onTimerExpired right away. For example,
                    // end 1000 with now 1500 invokes it, while a null end does nothing.
                    if (endTime != null && endTime.longValue() <= System.currentTimeMillis()) {
                        this.onTimerExpired.invoke();
                    }
                }
            }
        } else {
            // Changes from all payload collections are gathered into one list in arrival order.
            // Later changes of the same kind are applied after earlier ones, so the last one wins.
            ArrayList items2 = new ArrayList();
            for (Object item : patch) {
                ListUtils.addAll((Iterable) (Collection) item, items2);
            }
            // Each change type is checked in turn, and only the first matching type is applied.
            for (Object item2 : items2) {
                if (item2 instanceof CardPayloadChanged) {
                    AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                    ((TournamentCardsHolder) placeholder2).secondaryCards.setPayload(((CardPayloadChanged) item2).first, ((CardPayloadChanged) item2).second);
                } else if (item2 instanceof PeriodDatesChanged) {
                    AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                    ((TournamentCardsHolder) placeholder2).secondaryCards.setPeriodDates(((PeriodDatesChanged) item2).value);
                } else if (item2 instanceof TimerChanged) {
                    // A null timer or null end time is ignored. An end at or before now calls
                    // onTimerFinished instead of setTimer, so an expired timer is never set on the
                    // view; an end equal to now also counts as expired.
                    TimerModel timer = ((TimerChanged) item2).value;
                    if (timer != null) {
                        Number endTime = timer.endTimeMillis;
                        if (endTime != null) {
                            if (endTime.longValue() <= System.currentTimeMillis()) {
                                this.onTimerFinished.invoke();
                            } else {
                                AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                                ((TournamentCardsHolder) placeholder2).secondaryCards.setTimer(timer);
                            }
                        }
                    }
                } else if (item2 instanceof MainTagChanged) {
                    AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                    ((TournamentCardsHolder) placeholder2).secondaryCards.setMainTag(((MainTagChanged) item2).value);
                } else if (item2 instanceof AdditionalTagChanged) {
                    AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                    ((TournamentCardsHolder) placeholder2).secondaryCards.setAdditionalTag(((AdditionalTagChanged) item2).value);
                } else if (item2 instanceof ActionButtonChanged) {
                    AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                    ((TournamentCardsHolder) placeholder2).secondaryCards.setActionButton(((ActionButtonChanged) item2).value);
                } else if (item2 instanceof InfoButtonChanged) {
                    AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                    ((TournamentCardsHolder) placeholder2).secondaryCards.setInfoButton(((InfoButtonChanged) item2).value);
                } else if (item2 instanceof PrizeLabelChanged) {
                    AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                    ((TournamentCardsHolder) placeholder2).secondaryCards.setPrizeLabel(((PrizeLabelChanged) item2).value);
                } else if (item2 instanceof PrizeValueChanged) {
                    AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                    ((TournamentCardsHolder) placeholder2).secondaryCards.setPrizeValue(((PrizeValueChanged) item2).value);
                } else if (item2 instanceof TitleChanged) {
                    AggregatorTournamentCardPlaceHolder placeholder2 = this.cardsHolder.getBinding();
                    ((TournamentCardsHolder) placeholder2).secondaryCards.setTitle(((TitleChanged) item2).value);
                }
            }
        }
        // Returns Unit to satisfy Function1.
        return Unit.INSTANCE;
    }

    public TournamentCardsUpdater(final AdapterDelegateViewBindingViewHolder stateHolder, final ViewModelLambda onTimerExpired, final AdapterDelegateViewBindingViewHolder cardsHolder, final ViewModelLambda onTimerFinished) {
        super();
        this.stateHolder = stateHolder;
        this.onTimerExpired = onTimerExpired;
        this.cardsHolder = cardsHolder;
        this.onTimerFinished = onTimerFinished;
    }
}
