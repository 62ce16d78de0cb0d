/*
 * Adapts values for one downstream FlowCollector, choosing one fixed transform by the index given
 * at construction. Each emit casts the incoming value to the type its branch expects, then
 * filters, maps or checks it and forwards at most one result to delegate, so a value of the wrong
 * type fails the cast with ClassCastException. Index and delegate never change after construction,
 * so one instance always runs the same branch. Any index without its own branch falls through to
 * collect, which hands a CoroutineScope3 to CoroutineAwait.emitAll.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

/**
 * The delegate receives every forwarded value, and index selects the branch in emit.
 */
class MappingCollector(
    val delegate: FlowCollector<Any?>,
    val index: Int
) : FlowCollector<Any?> {

    // The middle argument is not used.
    constructor(delegate: FlowCollector<Any?>, ignored: Any?, index: Int) : this(delegate, index)

    /**
     * Forwards a whole CoroutineScope3 to the delegate through CoroutineAwait.emitAll; emit
     * reaches this for any index outside 0 to 28.
     */
    suspend fun collect(value: CoroutineScope3) {
        CoroutineAwait.emitAll(delegate, value)
    }

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // Keeps only the OptionalItemModel entries; the same list is filtered again below
                // for required text fields.
                val optionals: List<OptionalItemModel> = (value as List<*>).filterIsInstance<OptionalItemModel>()
                val required: List<TextFieldUiModel> = value.filterIsInstance<TextFieldUiModel>().filter { it.isRequired }
                // A length of zero means empty text, so one required field with text "" makes the
                // result false.
                val hasEmptyRequired = required.any { it.text.length <= 0 }
                val hasEmptySelected = optionals.filter { it.isSelected }.any { it.text.length <= 0 }
                // Example: required fields "a" and "b" plus a selected optional with "" emits
                // false, while an unselected optional with "" still gives true; an empty list
                // emits true.
                delegate.emit(!hasEmptyRequired && !hasEmptySelected)
            }
            1 -> {
                // Every MsgState except ErrorState passes; indexes 2, 3, 4, 6 and 7 repeat this
                // drop-one-state pattern with their own state types.
                if (value as MsgState !is ErrorState) {
                    delegate.emit(value)
                }
            }
            2 -> {
                if (value as TokenState !is ValidToken) {
                    delegate.emit(value)
                }
            }
            3 -> {
                if (value as JwtState !is EmptyJwt) {
                    delegate.emit(value)
                }
            }
            4 -> {
                if (value as RequestState !is IdleRequest) {
                    delegate.emit(value)
                }
            }
            5 -> {
                // The source is kept as is and only the payload goes through PayloadMapper.map
                // before both are wrapped in SourceResponse.
                val loadImageUseCaseV2Result: SourceResult = value as SourceResult
                delegate.emit(
                    SourceResponse(
                        loadImageUseCaseV2Result.source,
                        PayloadMapper.map(loadImageUseCaseV2Result.payload)
                    )
                )
            }
            6 -> {
                if (value as ProviderState !is ProviderReady) {
                    delegate.emit(value)
                }
            }
            7 -> {
                if (value as RetryState !is IdleState2) {
                    delegate.emit(value)
                }
            }
            8 -> {
                val themeState: ThemeState = value as ThemeState
                delegate.emit(
                    if (themeState.isDone && themeState.mode == ThemeMode.REGISTRATION) {
                        RegistrationTheme
                    } else if (themeState.isDone && themeState.mode == ThemeMode.LOGIN) {
                        LoginTheme
                    } else {
                        ThemeAnimation(
                            when (themeState.mode.ordinal) {
                                0 -> 1.0f
                                1 -> 0.0f
                                else -> {
                                    // Any other ordinal is reported through ErrorReporter and the
                                    // return leaves emit without emitting anything.
                                    ErrorReporter.unexpectedCase()
                                    return
                                }
                            },
                            when (themeState.mode.ordinal) {
                                0 -> AnimationDirection.BACKWARDS
                                1 -> AnimationDirection.FORWARDS
                                else -> {
                                    ErrorReporter.unexpectedCase()
                                    return
                                }
                            },
                            themeState.mode,
                            !themeState.isInstant
                        )
                    }
                )
            }
            9 -> {
                // Only true is forwarded and false is dropped; index 10 behaves the same way.
                if (value as Boolean) {
                    delegate.emit(value)
                }
            }
            10 -> {
                if (value as Boolean) {
                    delegate.emit(value)
                }
            }
            11 -> {
                val syncRequest: SyncRequest = value as SyncRequest
                // The state's events are cast to a flow of any values so they can feed
                // StartingStream.
                val events = syncRequest.state.events as kotlinx.coroutines.flow.Flow<Any?>
                // StartingStream pairs SyncStartAction with the events, CompletingStream adds
                // SyncCompletionAction, and the request's two handlers and a CachedEventProvider
                // travel alongside in DataStream.
                delegate.emit(
                    DataStream(
                        CompletingStream(
                            StartingStream(SyncStartAction(syncRequest, null, 8), events),
                            SyncCompletionAction(syncRequest, null, 17),
                            0
                        ),
                        syncRequest.data.uiHandler,
                        syncRequest.data.hintHandler,
                        CachedEventProvider(syncRequest, 8)
                    )
                )
            }
            12 -> {
                // Calls CoroutineAwait.ensureActive with the current coroutine context before the
                // value is forwarded unchanged.
                CoroutineAwait.ensureActive(coroutineContext)
                delegate.emit(value)
            }
            // Duplicates collapse and first-seen order is kept, so [a, b, a] becomes {a, b}.
            13 -> delegate.emit((value as List<*>).toSet())
            14 -> {
                // The first element is always discarded, and a pair whose second element is null
                // emits nothing.
                val second: Any? = (value as Pair<*, *>).second
                if (second != null) {
                    delegate.emit(second)
                }
            }
            15 -> {
                // Uses is instead of a cast, so a value of any other type is dropped rather than
                // throwing.
                if (value is ConstraintsNotMet) {
                    delegate.emit(value)
                }
            }
            16 -> {
                // toInt truncates, so 0.7 counts as zero and is dropped, while 1.2 passes and is
                // forwarded unchanged as 1.2.
                if ((value as Number).toInt() != 0) {
                    delegate.emit(value)
                }
            }
            17 -> {
                val updateChatWsEvent: UpdateChatWsEvent = value as UpdateChatWsEvent
                // Events that cannot be turned into an update are dropped.
                val chatUpdate = runCatching {
                    // A missing chatId throws AuthException inside runCatching, while a missing
                    // timestamp becomes 0L and a missing enabled flag becomes false.
                    ChatUpdate(
                        updateChatWsEvent.chatId ?: throw AuthException(null),
                        updateChatWsEvent.timestamp ?: 0L,
                        updateChatWsEvent.isEnabled ?: false
                    )
                }.getOrNull()
                if (chatUpdate != null) {
                    delegate.emit(chatUpdate)
                }
            }
            18 -> {
                val updateFeedbackRequiredEvent: UpdateFeedbackRequiredEvent = value as UpdateFeedbackRequiredEvent
                // A null chatId throws NullPointerException out of emit, unlike index 17, which
                // drops such events.
                val chatId = updateFeedbackRequiredEvent.chatId!!
                val feedback = updateFeedbackRequiredEvent.feedback
                delegate.emit(
                    FeedbackRequiredUpdate(
                        chatId,
                        if (feedback != null) {
                            // A present feedback without a rating gets rating 0 and a missing
                            // required flag becomes false; an absent feedback maps to
                            // NoFeedbackRequest.
                            FeedbackRequest(feedback.rating ?: 0.toByte(), feedback.isRequired ?: false)
                        } else {
                            NoFeedbackRequest
                        }
                    )
                )
            }
            19 -> {
                val updateLeaveParticipantsWSEventResponse: UpdateLeaveParticipantsWSEventResponse = value as UpdateLeaveParticipantsWSEventResponse
                // Both chatId and participants must be non-null or emit throws; the participants
                // are passed on without mapping.
                delegate.emit(
                    ParticipantsLeftUpdate(
                        updateLeaveParticipantsWSEventResponse.chatId!!,
                        updateLeaveParticipantsWSEventResponse.participants!!
                    )
                )
            }
            20 -> {
                val updateNewParticipantsWSEventResponse: UpdateNewParticipantsWSEventResponse = value as UpdateNewParticipantsWSEventResponse
                val chatId = updateNewParticipantsWSEventResponse.chatId!!
                val participants = updateNewParticipantsWSEventResponse.participants!!
                // Unlike index 19, each participant is converted through
                // ParticipantMapper.toParticipant before emitting.
                delegate.emit(
                    ParticipantsJoinedUpdate(
                        chatId,
                        participants.map { ParticipantMapper.toParticipant(it) }
                    )
                )
            }
            21 -> {
                val updateOperatorInvokeAvailabilityWSEventResponse: UpdateOperatorInvokeAvailabilityWSEventResponse = value as UpdateOperatorInvokeAvailabilityWSEventResponse
                // A null isAvailable throws NullPointerException instead of being skipped.
                delegate.emit(OperatorAvailabilityUpdate(updateOperatorInvokeAvailabilityWSEventResponse.isAvailable!!))
            }
            22 -> {
                // A missing interval becomes 0L rather than dropping the event.
                delegate.emit(SlowModeUpdate((value as SlowModeWsEvent).interval ?: 0L))
            }
            23 -> {
                val typingEvent: TypingEvent = value as TypingEvent
                val action = typingEvent.action
                // Events without an action emit nothing.
                if (action != null) {
                    // The first kind is taken only when the action type is "SendMessageTypingAction".
                    delegate.emit(TypingKind.values().firstOrNull { "SendMessageTypingAction" == action.type }!!)
                }
            }
            24 -> {
                val trackWrapper: TrackWrapper = value as TrackWrapper
                val payload = trackWrapper.payload
                // A null payload emits nothing; once it is present, id, chatId, timestamp and the
                // status match must all be non-null or the !! operators throw.
                if (payload != null) {
                    val id = payload.id!!
                    val chatId = payload.chatId!!
                    // The timestamp arrives in seconds.
                    val timestampMillis = TimeUnit.SECONDS.toMillis(payload.timestamp!!.toLong())
                    // The first status is taken only when the status text is "Read".
                    val status = MessageStatus.values().firstOrNull { "Read" == payload.status }!!
                    // Example: a payload timestamp of 12 seconds becomes timestampMillis 12000.
                    delegate.emit(MessageStatusUpdate(id, chatId, timestampMillis, status))
                }
            }
            25 -> {
                // Only the content of the ScreenState3 is forwarded.
                delegate.emit((value as ScreenState3).content)
            }
            26 -> {
                val textState: TextState = value as TextState
                // Checks run in order: active with empty text gives TextCleared, any non-empty
                // text gives TextEntered even when inactive, and inactive empty text gives
                // TextFallback with the state's fallback.
                delegate.emit(
                    if (textState.isActive && textState.text.length == 0) TextCleared
                    else if (textState.text.length > 0) TextEntered(textState.text)
                    else TextFallback(textState.fallback)
                )
            }
            27 -> {
                delegate.emit(
                    (value as Boolean).let {
                        if (it) {
                            CheckResult.CHECKED_SUCCESSFUL
                        } else {
                            CheckResult.CHECKED_WRONG
                        }
                    })
            }
            28 -> {
                val sessionState: SessionState = value as SessionState
                // An ErrorSession rethrows its stored error, which propagates out of emit to its
                // caller.
                if (sessionState is ErrorSession) {
                    throw sessionState.error
                } else if (sessionState !is SessionValue) {
                    // SessionActive and UnknownSession both reach the AlertLog.fail call below and
                    // emit nothing; any other state that is not a value is reported through
                    // ErrorReporter instead.
                    if (sessionState !is SessionActive) {
                        if (sessionState !is UnknownSession) {
                            ErrorReporter.unexpectedCase()
                            return
                        }
                    }
                    AlertLog.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return
                } else {
                    // Only SessionValue forwards data, emitting its wrapped value.
                    delegate.emit(sessionState.value)
                }
            }
            else -> collect(value as CoroutineScope3)
        }
    }
}
