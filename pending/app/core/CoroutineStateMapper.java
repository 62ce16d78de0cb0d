/*
 * Holds three four-argument mapping steps, chosen by variant, that each combine three input values
 * into one result. apply is the entry point: it builds a fresh instance with the same receiver and
 * variant, stores the three inputs in first, second and third, and runs invokeSuspend on it at
 * once with Unit, since no step here suspends. Variant 0 turns cached upload states into messages.
 * Variant 1 fills a Winner from tournament info and game lists. Any other variant turns data and
 * load status into a screen state.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;

import com.evvelio.aggregator.impl.tournaments.presentation.models.ContainerUiModel;
import com.xslots.client.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class CoroutineStateMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Input slots that apply writes just before invokeSuspend reads them; their types depend on
     * variant.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * 0 and 1 each pick their own branch; any other value takes the default branch.
     */
    public final int variant;
    /**
     * A SendingMessagesFromCacheUseCase, a Winner or a GamesViewModel2, depending on variant.
     */
    public final Object receiver;

    public CoroutineStateMapper(Object receiver, Continuation continuation, int variant) {
        super(4, continuation);
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                Client client = (Client) this.first;
                Map map = (Map) this.second;
                Map map2 = (Map) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SendingMessagesFromCacheUseCase sendingMessagesFromCacheUseCase = (SendingMessagesFromCacheUseCase) this.receiver;
                ArrayList arrayList = new ArrayList();
                // Entries are converted in the map's iteration order. A failing entry is reported
                // to the logger by its key and dropped, so one bad entry does not stop the rest.
                // Example: three entries where the second throws give a two-message list.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object message;
                    try {
                        message = MessageMapper.toMessage((UploadingFileState) entry.getValue(), client, map2);
                    } catch (Exception e) {
                        sendingMessagesFromCacheUseCase.logger.report((String) entry.getKey());
                        message = null;
                    }
                    // A null from toMessage is also dropped, but without a report.
                    if (message != null) {
                        arrayList.add(message);
                    }
                }
                return arrayList;
            }
            case 1: {
                List list = (List) this.first;
                TournamentInfo tournamentInfo = (TournamentInfo) this.second;
                List list2 = (List) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Winner winner = (Winner) this.receiver;
                List infos;
                // infos holds the given tournament info as its only element, or is empty when none
                // was given.
                if (tournamentInfo == null || (infos = CollectionsKt.listOf(tournamentInfo)) == null) {
                    infos = EmptyList.INSTANCE;
                }
                // The id that every search below compares against.
                long tournamentId = winner.chestsFilters;
                ArrayList printed = new ArrayList(CollectionsKt.collectionSizeOrDefault(infos, 10));
                Iterator iterator = infos.iterator();
                while (iterator.hasNext()) {
                    TournamentInfo tournamentInfo2 = (TournamentInfo) iterator.next();
                    // Prints each info to standard output.
                    System.out.println((Object) ("mapTournamentFullInfoWithPersonalInfo " + tournamentInfo2));
                    printed.add(Unit.INSTANCE);
                }
                // last entry with the tournament's id
                ListIterator listIterator = infos.listIterator(infos.size());
                Object lastMatch;
                do {
                    if (!listIterator.hasPrevious()) {
                        lastMatch = null;
                        break;
                    }
                    lastMatch = listIterator.previous();
                } while (((TournamentInfo) lastMatch).id != tournamentId);
                TournamentInfo tournamentInfo5 = (TournamentInfo) lastMatch;
                // Primary flag of the matching info, or false when nothing matches.
                boolean z = tournamentInfo5 != null ? tournamentInfo5.isPrimary : false;
                ListIterator listIterator2 = infos.listIterator(infos.size());
                Object lastMatch2;
                do {
                    if (!listIterator2.hasPrevious()) {
                        lastMatch2 = null;
                        break;
                    }
                    lastMatch2 = listIterator2.previous();
                } while (((TournamentInfo) lastMatch2).id != tournamentId);
                TournamentInfo tournamentInfo6 = (TournamentInfo) lastMatch2;
                // True only when list has exactly one element.
                boolean singleGame = !list.isEmpty() && list.size() == 1;
                ActionButtonType actionButtonType;
                // Inactive winners get no button; otherwise a blocked matching info gives Blocked.
                if (winner.status == ParticipationState.NotActive) {
                    actionButtonType = ActionButtonType.None;
                } else if (tournamentInfo6 != null && tournamentInfo6.isBlocked) {
                    actionButtonType = ActionButtonType.Blocked;
                } else {
                    Origin origin = winner.origin;
                    // PROVIDER origin, or CRM origin with a primary matching info, leads to Game
                    // or Games depending on the game count; every other case gets CanParticipate.
                    // Example: CRM with no matching info gives CanParticipate.
                    actionButtonType = origin != Origin.PROVIDER && (origin != Origin.CRM || tournamentInfo6 == null || !tournamentInfo6.isPrimary) ? ActionButtonType.CanParticipate
                            : singleGame ? ActionButtonType.Game : ActionButtonType.Games;
                }
                // first entry with the tournament's id
                Object firstMatch = null;
                Iterator it2 = infos.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((TournamentInfo) next).id == tournamentId) {
                        firstMatch = next;
                        break;
                    }
                }
                TournamentInfo tournamentInfo7 = (TournamentInfo) firstMatch;
                // Prize comes from the first matching info, or is 0 when nothing matches.
                long prize = tournamentInfo7 != null ? tournamentInfo7.prize : 0L;
                // Returns a new Winner built from the existing one with the primary flag, wrapped
                // list2, button type, prize and game list.
                return Winner.copy(winner, z, new WrappedList(list2), actionButtonType, prize, list, 57211);
            }
            default: {
                DataState dataState = (DataState) this.first;
                LoadStatus loadStatus = (LoadStatus) this.second;
                LabelType labelType = (LabelType) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GamesViewModel2 gamesViewModel2 = (GamesViewModel2) this.receiver;
                LottieConfigurator lottieConfigurator = gamesViewModel2.lottieConfigurator;
                ScreenState screenState;
                // Only loaded data is mapped; mapping and status handling run inside a try, so any
                // throwable becomes a failure result.
                if (dataState instanceof DataStateLoaded) {
                    Object outcome;
                    try {
                        SuccessOrFailureCompanion companion = SuccessOrFailure.Companion;
                        // Container mapping runs before the status is checked, so a throw here
                        // yields the failure screen even for an empty or error status.
                        ContainerUiModel containerUiModel = ContainerMapper.mapContainer(((DataStateLoaded) dataState).data, labelType, gamesViewModel2.currentUserId);
                        if (loadStatus instanceof LoadStatusSuccess) {
                            outcome = new ScreenStateContent(containerUiModel);
                        } else if (loadStatus instanceof LoadStatusEmpty) {
                            outcome = new ScreenStateEmpty(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                        } else {
                            if (!(loadStatus instanceof LoadStatusError)) {
                                // An unknown status subtype throws and is caught below, which ends
                                // in the failure screen.
                                throw new UnmatchedBranchException(0);
                            }
                            outcome = new ScreenStateError(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                        }
                    } catch (Throwable th) {
                        SuccessOrFailureCompanion companion = SuccessOrFailure.Companion;
                        outcome = new FailureResult(th);
                    }
                    // On an error, the view model's onError2 is told first and then the outcome is
                    // replaced by a failure screen; with no error, the outcome is already a
                    // ScreenState.
                    Throwable error = SuccessOrFailure.exceptionOrNull(outcome);
                    if (error != null) {
                        List items = GamesViewModel2.ITEMS;
                        gamesViewModel2.onError2(error);
                        outcome = new ScreenStateFailure(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                    }
                    screenState = (ScreenState) outcome;
                } else {
                    // Without loaded data, error and empty screens appear only while loading;
                    // every other pairing shows the loading screen. Example: loading with a
                    // success status still shows loading.
                    boolean loading = dataState instanceof DataStateLoading;
                    screenState = loading && loadStatus instanceof LoadStatusError
                            ? new ScreenStateError(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error))
                            : loading && loadStatus instanceof LoadStatusEmpty
                            ? new ScreenStateEmpty(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error)) : ScreenStateLoading.INSTANCE;
                }
                return screenState;
            }
        }
    }

    /**
     * A new instance per call keeps concurrent calls from overwriting each other's first, second
     * and third.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                Client client = (Client) obj;
                Map map = (Map) obj2;
                Map map2 = (Map) obj3;
                SendingMessagesFromCacheUseCase sendingMessagesFromCacheUseCase = (SendingMessagesFromCacheUseCase) this.receiver;
                CoroutineStateMapper coroutineStateMapper = new CoroutineStateMapper(sendingMessagesFromCacheUseCase, (Continuation) obj4, 0);
                coroutineStateMapper.first = client;
                coroutineStateMapper.second = (Map) map;
                coroutineStateMapper.third = (Map) map2;
                // Runs the step at once and returns its result directly.
                return coroutineStateMapper.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                List list = (List) obj;
                TournamentInfo tournamentInfo = (TournamentInfo) obj2;
                List list2 = (List) obj3;
                Winner winner = (Winner) this.receiver;
                CoroutineStateMapper coroutineStateMapper2 = new CoroutineStateMapper(winner, (Continuation) obj4, 1);
                coroutineStateMapper2.first = list;
                coroutineStateMapper2.second = tournamentInfo;
                coroutineStateMapper2.third = list2;
                return coroutineStateMapper2.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                DataState dataState = (DataState) obj;
                LoadStatus loadStatus = (LoadStatus) obj2;
                LabelType labelType = (LabelType) obj3;
                GamesViewModel2 gamesViewModel2 = (GamesViewModel2) this.receiver;
                CoroutineStateMapper coroutineStateMapper3 = new CoroutineStateMapper(gamesViewModel2, (Continuation) obj4, 2);
                coroutineStateMapper3.first = dataState;
                coroutineStateMapper3.second = loadStatus;
                coroutineStateMapper3.third = labelType;
                return coroutineStateMapper3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
