/*
 * Bundles many unrelated coroutine blocks behind one suspend function value, so a caller can hold
 * any of them as `suspend (Any?) -> Any?`. The private `kind` chosen at construction selects the
 * block that `invoke` runs, and each block casts the captured `owner`, `payload` and `count` to
 * the types it expects. A `kind` that does not match the supplied arguments fails at one of those
 * casts. Most blocks read collaborators off a view model, call a repository or API, write the
 * result into a state flow or channel, and return `Unit`. The registration-fields block instead
 * returns the parsed groups; only kinds 9, 15 and the fallback read the argument passed to
 * `invoke`.
 */
package app.core

import android.util.Log
import com.xslots.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.math.min

/* Several suspend blocks behind one type; kind selects the block that runs. */
@Suppress("UNCHECKED_CAST")
class SuspendTask private constructor(
    private val kind: Int,
    private val count: Int,
    private val owner: Any?,
    private val payload: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fixes `kind` at 14, so this constructor always builds the country-restore block, with the
     * view model as `owner` and the message as `payload`.
     */
    constructor(count: Int, viewModel: RegistrationViewModel, message: String) : this(14, count, viewModel, message)

    /**
     * Same slots as the primary constructor in a different argument order, with `owner` typed as
     * `TaskOwner`.
     */
    constructor(owner: TaskOwner, payload: Any?, count: Int, kind: Int) : this(kind, count, owner, payload)

    /**
     * Any `owner` is accepted here, so the caller must match it to what the chosen `kind` casts it
     * to.
     */
    constructor(owner: Any?, count: Int, payload: Any?, kind: Int) : this(kind, count, owner, payload)

    /**
     * Leaves `owner` null, so it only suits blocks that read `payload` and `count`.
     */
    constructor(payload: Any?, count: Int, kind: Int) : this(kind, count, null, payload)

    /**
     * Sets `count` to 0 and puts a `TaskOwner` in the `payload` slot.
     */
    constructor(owner: Any?, payload: TaskOwner, kind: Int) : this(kind, 0, owner, payload)

    /**
     * Leaves `count` at 0 and `owner` null, for blocks that need only their payload.
     */
    constructor(payload: Any?, kind: Int) : this(kind, 0, null, payload)

    /**
     * Always builds kind 3, storing the task list as `owner` and the pipeline as `payload` for
     * `finishCapture`.
     */
    constructor(tasks: List<*>, pipeline: CapturePipeline, count: Int) : this(3, count, tasks, pipeline)

    /**
     * Dispatches on `kind`. Any value outside 0..15, negatives included, falls to `collectFrames`,
     * which then requires the argument to be a `CoroutineScope`.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> refreshBalance()
            1 -> syncItems()
            2 -> selectCountry()
            3 -> finishCapture()
            4 -> loadCategoryGames()
            5 -> loadFeedPage()
            6 -> sendTyping()
            7 -> loadHistory()
            8 -> loadMessages()
            9 -> spin(p1 as ScrollHandle)
            10 -> showPrizes()
            11 -> selectDestination()
            12 -> loadTournament()
            13 -> loadRegistrationFields()
            14 -> restoreCountry()
            // the argument replaces the captured count for this block
            15 -> restorePlayback((p1 as Number).toInt())
            else -> collectFrames(p1 as CoroutineScope)
        }
    }

    /**
     * Loads the balance for the currency the provider reports and copies only amount and currency
     * into the screen state. Other state fields are kept by `copy`.
     */
    private suspend fun refreshBalance(): Any? {
        val viewModel = payload as BalanceViewModel
        val interactor = viewModel.balanceInteractor
        val currencyId = (viewModel.currencyProvider.currencyId() as Number).toInt()
        // The two boolean flags are passed through unchanged to the interactor.
        val balance = interactor.loadBalance(true, false, currencyId)
        (viewModel.stateHolder.state as MutableStateFlow<BalanceScreenState>).update {
            it.copy(amount = balance.amount, currency = balance.currency)
        }
        return Unit
    }

    /**
     * Syncs every locally stored item for the current user, then asks the UI to scroll back to its
     * selected position.
     */
    private suspend fun syncItems(): Any? {
        val viewModel = payload as ItemsViewModel
        val profile = viewModel.profileRepository.getProfile(false)
        // A profile id that is not an integer falls back to user id 0, so "abc" syncs as user 0
        // and "42" as user 42.
        val userId = profile.id.toIntOrNull() ?: 0
        val synchronizer = viewModel.synchronizerProvider.get()
        val items = viewModel.itemsRepository.dataSource.loadAll() as List<Any?>
        synchronizer.sync(items, userId)
        // The position is read after the sync finishes, from the selection that is current at that
        // moment.
        val position = viewModel.uiState.value.selection.position.toInt()
        viewModel.dispatch(ScrollToPosition(position))
        return Unit
    }

    /**
     * Here `count` is the country id looked up in the repository.
     */
    private suspend fun selectCountry(): Any? {
        val viewModel = payload as PhoneInputViewModel
        val holder = viewModel.stateHolder
        val country = viewModel.countryRepository.getCountry(count)
        val savedState = holder.savedState
        // `MutableStateFlow.update` can rerun its lambda when another writer races it, which is
        // why the saved-state writes below can happen more than once per call.
        holder.state.update { current ->
            val updated = current.copy(
                phoneState = current.phoneState.copy(
                    phone = "",
                    phoneMask = country.phoneFormat.mask,
                    phoneCode = country.phoneCode,
                    countryImage = country.image,
                ),
                selectedCountryId = country.id,
                countryAllowed = true,
            )
            val phoneState = updated.phoneState
            // persisted on every attempt, before the state is swapped
            savedState.put(updated.selectedCountryId, "KEY_SELECTED_COUNTRY_ID")
            // The phone number is cleared on every country change, so the saved copy is reset too
            // and no number typed for the old mask survives.
            savedState.put(phoneState.phone, "KEY_PHONE")
            savedState.put(phoneState.phoneMask, "KEY_PHONE_MASK")
            savedState.put(phoneState.phoneCode, "KEY_PHONE_CODE")
            savedState.put(phoneState.countryImage, "KEY_CODE_COUNTRY_IMAGE")
            savedState.put(updated.countryAllowed, "KEY_COUNTRY_ALLOWED")
            updated
        }
        return Unit
    }

    /**
     * Waits until every task in the `owner` list signals, then completes the capture identified by
     * `count`. The debug lines are logged only when the `CXCP` tag is enabled.
     */
    private suspend fun finishCapture(): Any? {
        if (CameraLog.isDebugEnabled("CXCP")) {
            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
        }
        // The order matters: `completeCapture` runs only after `awaitAll` returns. If the wait
        // throws, the capture is never completed.
        PipelineSignals.awaitAll(owner as List<*>)
        if (CameraLog.isDebugEnabled("CXCP")) {
            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
        }
        (payload as CapturePipeline).completeCapture(count)
        return Unit
    }

    /**
     * `count` is the category id and `payload` is the query used only for analytics. The view
     * model's state moves through loading, then empty or loaded.
     */
    private suspend fun loadCategoryGames(): Any? {
        val query = payload as String
        val viewModel = owner as CategoryGamesViewModel
        val urlProvider = viewModel.baseUrlProvider
        val state = viewModel.state
        // The loading indicator is raised before any I/O, so observers see it even if a later step
        // throws.
        state.value = GamesLoading(true)
        val cachedSource = viewModel.cachedGamesSource
        val baseUrl = urlProvider.baseUrl()
        viewModel.configHolder.config.load()
        val cached = cachedSource.getGames(baseUrl) as List<CachedGame>
        // The cached list is used only when its first game's first category id equals `count`. For
        // example, `count` 7 with a first cached category of 7 maps the cache, while 8, an empty
        // cache or a game without categories goes to the API.
        val firstCategoryId = cached.firstOrNull()?.categoryIds?.firstOrNull() as Int?
        val games: List<GameItem> = if (firstCategoryId != null && count == firstCategoryId) {
            // Cached games get their preview URL built from the current base URL plus the preview
            // file name, with a placeholder drawable as fallback.
            cached.map { game ->
                GameItem(
                    game.id,
                    game.name,
                    UrlImage("${urlProvider.baseUrl()}/static/img/android/games/game_preview/${ImageNames.previewFileName(game.previewId)}"),
                    ResourceImage(R.drawable.ic_games_placeholder),
                    game.badge,
                    game.favorite,
                )
            }
        } else {
            // The remote list is converted to items with the view model's own base URL, not the
            // repository's `url` used for the request.
            val repository = viewModel.gamesRepository
            val url = repository.baseUrlProvider.baseUrl()
            val remote = repository.api.getCategoryGames(count, url, false) as List<Game>
            remote.map { it.toGameItem(urlProvider.baseUrl()) }
        }
        // Both analytics and the tracker record the number of games shown before the loading flag
        // is cleared.
        val simpleName = CategoryGamesViewModel::class.java.simpleName
        viewModel.analytics.logGamesShown(
            games.size, 1, simpleName, ScreenType.CATEGORY.key(), query, GamesSection.GAMES_ALL.key()
        )
        viewModel.tracker.logGamesShown(games.size, 1, ScreenType.CATEGORY.key(), query, GamesSection.GAMES_ALL.key())
        // Loading is switched off first, so collectors see `GamesLoading(false)` and then the
        // final empty or loaded state.
        state.value = GamesLoading(false)
        // On an empty result `viewModel.games` is left as it was and only the search empty state
        // is shown.
        if (games.isEmpty()) {
            val emptyState = EmptyStates.create(
                viewModel.emptyStateResources, EmptyStateIcon.SEARCH, R.string.nothing_found_slots
            )
            state.value = GamesEmpty(emptyState)
        } else {
            viewModel.games = games
            state.value = GamesLoaded(games)
        }
        return Unit
    }

    /**
     * Requests a page of 60 with `count`, resets the pager flags, hides the top section and then
     * runs the `payload` callback.
     */
    private suspend fun loadFeedPage(): Any? {
        val feed = owner as FeedPager
        val items = feed.source.loadPage(60, count) as List<Any?>
        feed.isLoading = false
        feed.endReached = false
        feed.initialized = true
        feed.pendingError = null
        // A short page marks the end. For example, 45 items sets `endReached`, while exactly 60
        // leaves it false, so another page is requested.
        if (items.size < 60) {
            feed.endReached = true
        }
        // `onEmpty` runs in addition to `endReached`, since 0 is also below 60.
        if (items.isEmpty()) {
            feed.onEmpty()
        }
        // Waits 40 ms before removing the top section, another 40 ms before the callback, and 150
        // ms before the task completes.
        delay(40L)
        (feed.sections as MutableStateFlow<List<FeedSection>>).update { sections ->
            sections.toMutableList().apply { remove(FeedSection.TOP) }
        }
        delay(40L)
        (payload as () -> Any?).invoke()
        delay(150L)
        return Unit
    }

    /**
     * Sends a typing notice carrying a preview of the draft text over the chat hub connection.
     */
    private suspend fun sendTyping(): Any? {
        val text = owner as String
        // The preview is capped at 4096 characters. A 5000-character draft sends its first 4096,
        // and a shorter one is sent whole.
        val length = min(text.length, 4096)
        val preview = text.substring(0, length)
        val hub = (payload as ChatViewModel).chatService.client.hub
        val message = buildJsonObject {
            put("type", "SendMessageTypingAction")
            put("text", preview)
        }
        val invocation = ChatInvocation(message, "SetTyping")
        val connection = hub.connection()
        // The send is moved to the IO dispatcher so the connection write does not run on the
        // caller's dispatcher.
        withContext(Dispatchers.IO) {
            connection.send(invocation)
        }
        // Holds the task for 3 seconds after sending, so whoever awaits it cannot finish sooner
        // than that.
        delay(3000L)
        return Unit
    }

    /**
     * Shows the loading state, waits 200 ms, then loads the page of history for the current user
     * with `count` and publishes it.
     */
    private suspend fun loadHistory(): Any? {
        val viewModel = payload as HistoryViewModel
        val state = viewModel.state
        state.value = HistoryLoading
        val page = viewModel.pageProvider.current()
        delay(200L)
        val loader = viewModel.historyLoader
        val pageNumber = page.pageNumber
        val repository = loader.repository as HistoryRepository
        // Without a current user this throws. The state then stays `HistoryLoading` and
        // `refreshing` is not reset.
        val user = (loader.sessionProvider as SessionProvider).currentUser()
            ?: throw UnauthorizedException(2, false)
        val result = repository.api.loadHistory(user.id, pageNumber, count) as HistoryPage
        // `refreshing` is cleared only on the success path, just before the loaded content is
        // published.
        viewModel.refreshing.value = false
        state.value = HistoryLoaded(HistoryContent(viewModel.title, result))
        return Unit
    }

    /**
     * `payload` is the conversation and `count` together with the view model's timestamp select
     * which messages are loaded.
     */
    private suspend fun loadMessages(): Any? {
        val viewModel = owner as ConversationViewModel
        val loaded = viewModel.messagesRepository.loadMessages(payload as Conversation, count, viewModel.timestamp) as List<Any?>
        viewModel.loadedItems = loaded
        val state = viewModel.state
        // placeholders of the current list are dropped before the new items are put in front
        val kept = (state.value as? ItemsState)?.items?.filter { (it as ListItem) !is PlaceholderItem }
        // For example, loaded `[a, b]` over a current `[placeholder, c]` gives `[a, b, c]`. If the
        // state is not an `ItemsState`, the new items alone are shown.
        state.value = ItemsState(loaded + (kept ?: emptyList()))
        return Unit
    }

    /**
     * The scroll handle comes from the `invoke` argument rather than the captured fields. `count`
     * and the spinner's easing are handed to the animator.
     */
    private suspend fun spin(handle: ScrollHandle): Any? {
        val spinner = payload as SpinnerState
        val step = SpinStep(handle, spinner, 0)
        val easing = spinner.config.easing
        StepAnimator.run(step, count, 100, easing)
        return Unit
    }

    /**
     * Toggles the prize panel on whether any prizes exist and always clears the selected prize
     * first.
     */
    private suspend fun showPrizes(): Any? {
        val prizes = owner as WheelPrizes
        val viewModel = payload as LuckyWheelViewModel
        val hasPrizes = prizes.prizes.isNotEmpty()
        viewModel.showPrizes(hasPrizes)
        viewModel.wheelState.update { it.copy(selectedPrize = null) }
        // With prizes, the list is a header followed by one item per prize in the order received.
        if (hasPrizes) {
            val items = ArrayList<Any>()
            val title = viewModel.resources.getString(R.string.lucky_wheel_prizes_title)
            items.add(PrizesHeader(title))
            for (prize in prizes.prizes as Iterable<WheelPrize>) {
                val bonus = prize.bonus
                val type = bonus.type
                // Special bonuses and free spins are flagged as not regular. Every other bonus
                // type counts as regular.
                val isRegularBonus = type != BonusType.SPECIAL_BONUS && type != BonusType.FREE_SPIN
                items.add(PrizeItem(viewModel.bonusIcon(type), bonus.title, prize.count, isRegularBonus, bonus))
            }
            viewModel.prizesState.update { PrizesState(items, true) }
        } else {
            // With no prizes, the prizes state is left untouched and the selection is reset
            // through the view model instead.
            viewModel.selectPrize(null)
        }
        return Unit
    }

    /**
     * `payload` is the requested destination. `count` decides what happens when it matches the
     * current route.
     */
    private suspend fun selectDestination(): Any? {
        val target = payload as Destination
        val navigator = (owner as TabHost).navigator
        // The current destination is read before any change, so the route comparison uses the
        // destination shown when the block started.
        val current = navigator.currentDestination()
        navigator.setDestination(target)
        // For a new route the destination is set. For the same route, a positive `count` reselects
        // the current one, and otherwise the current destination is re-emitted to event listeners.
        if (target.route != current.route) {
            navigator.setDestination(target)
        } else if (count > 0) {
            navigator.reselect(current)
        } else {
            navigator.dispatcher.events.emit(navigator.currentDestination())
        }
        return Unit
    }

    /**
     * Marks the screen as loading, fetches the tournament with `count`, stores the details, then
     * emits a header and handles active states.
     */
    private suspend fun loadTournament(): Any? {
        val viewModel = payload as TournamentViewModel
        val state = viewModel.state
        state.update { it.copy(isLoading = true) }
        val dataSource = viewModel.dataSource
        // With no details loaded yet, the current id passed to the API is 0.
        val currentId = viewModel.details?.info?.id ?: 0
        viewModel.details = (dataSource.api as TournamentApi).loadTournament(currentId, count)
        // Loading is cleared only if the API call returns. A thrown error leaves `isLoading` true.
        state.update { it.copy(isLoading = false) }
        val details = viewModel.details
        if (details != null) {
            val info = details.info
            // The header event is sent only when `kindId` matches a known `TournamentKind`. An
            // unknown id skips it silently.
            val tournamentKind = TournamentKind.entries.firstOrNull { it.id() == info.kindId }
            if (tournamentKind != null) {
                viewModel.events.send(
                    TournamentHeader(info.position, info.points, info.prizes, info.rules, info.kindId, tournamentKind)
                )
            }
            // Only statuses 2 and 3 take the active-tournament path.
            if (listOf(2, 3).contains(info.status)) {
                viewModel.handleActiveTournament(details)
            }
        }
        return Unit
    }

    /**
     * Fetches the registration form layout for the current language, maps it to typed fields,
     * stores a flat copy through the DAO, and returns the groups.
     */
    private suspend fun loadRegistrationFields(): Any? {
        val loader = payload as RegistrationFieldsLoader
        val settings = loader.appSettings
        val apiHolder = loader.apiHolder
        val language = settings.languageCode()
        val api = (apiHolder.factory as RegistrationApiFactory).invoke() as RegistrationApi
        // The request carries the current language code and `count` next to the other arguments as
        // written.
        val response = api.getRegistrationFields(99, 2035, language, 42, count) as ApiResponse
        // A missing groups list yields no groups and an empty insert. A group without a type id
        // makes `requireNotNull` throw, which aborts the whole call before anything is stored.
        val groupDtos = (response.extractValue() as RegistrationFieldsResponse).groups as Iterable<RegistrationGroupDto>?
        val groups: List<RegistrationGroup> = groupDtos?.map { group ->
            val typeId = requireNotNull(group.typeId).toInt()
            val fields = ArrayList<RegistrationField>()
            (group.fields as Iterable<RegistrationFieldDto>?)?.forEach { dto ->
                val required = dto.required ?: false
                // Missing `required` or `editable` flags default to false.
                val editable = dto.editable ?: false
                // Keys with no case here map to null and are dropped. A group with three DTOs, one
                // of them unknown, ends up with two fields.
                val field: RegistrationField? = when (dto.key) {
                    RegistrationFieldKey.SURNAME -> SurnameField(required, editable)
                    RegistrationFieldKey.SURNAME_TWO -> SecondSurnameField(required, editable)
                    RegistrationFieldKey.NAME -> NameField(required, editable)
                    RegistrationFieldKey.COUNTRY_ID -> CountryField(required, editable)
                    RegistrationFieldKey.REGION_ID -> RegionField(required, editable)
                    RegistrationFieldKey.CITY_ID -> CityField(required, editable)
                    RegistrationFieldKey.BIRTHDAY -> {
                        // Birthday is the only field that keeps a value from the DTO, converted to
                        // a string.
                        val value = dto.fieldValue?.value?.toString() ?: ""
                        BirthdayField(value, required, editable)
                    }
                    RegistrationFieldKey.PHONE -> PhoneField(required, editable)
                    RegistrationFieldKey.CURRENCY_ID -> CurrencyField(required, editable)
                    RegistrationFieldKey.SOCIAL_NET_ID -> SocialNetworkField(required, editable)
                    RegistrationFieldKey.EMAIL -> EmailField(required, editable)
                    RegistrationFieldKey.PASSWORD -> PasswordField(required, editable)
                    RegistrationFieldKey.REPEAT_PASSWORD -> RepeatPasswordField(required, editable)
                    RegistrationFieldKey.NATIONALITY -> NationalityField(required, editable)
                    RegistrationFieldKey.VID_DOC -> IdDocumentField(required, editable)
                    RegistrationFieldKey.PASSPORT_NUMBER -> PassportNumberField(required, editable)
                    RegistrationFieldKey.SEX -> SexField(required, editable)
                    RegistrationFieldKey.ADDRESS -> AddressField(required, editable)
                    RegistrationFieldKey.POSTCODE -> PostcodeField(required, editable)
                    RegistrationFieldKey.PROMOCODE -> PromocodeField(required, editable)
                    RegistrationFieldKey.FIRST_BONUS_CHOICE -> FirstBonusChoiceField(required, editable)
                    RegistrationFieldKey.SEND_EMAIL_EVENTS -> SendEmailEventsField(required, editable)
                    RegistrationFieldKey.SEND_EMAIL_BET -> SendEmailBetField(required, editable)
                    RegistrationFieldKey.COMMERCIAL_COMMUNICATION_SETTINGS -> CommercialCommunicationField(required, editable)
                    RegistrationFieldKey.NOTIFY_NEWS_CALL -> NotifyNewsCallField(required, editable)
                    RegistrationFieldKey.SHARE_PERSONAL_DATA_CONFIRMATION -> SharePersonalDataField(required, editable)
                    RegistrationFieldKey.RULES_CONFIRMATION -> RulesConfirmationField(required, editable)
                    RegistrationFieldKey.RULES_CONFIRMATION_ALL -> RulesConfirmationAllField(required, editable)
                    RegistrationFieldKey.MIDDLE_NAME -> MiddleNameField(required, editable)
                    RegistrationFieldKey.IS_POLITICALLY_EXPOSED_PERSON -> PoliticallyExposedField(required, editable)
                    RegistrationFieldKey.PASSPORT_DATE_ISSUE -> PassportIssueDateField(required, editable)
                    RegistrationFieldKey.PASSPORT_DATE_EXPIRE -> PassportExpiryDateField(required, editable)
                    RegistrationFieldKey.INN -> InnField(required, editable)
                    RegistrationFieldKey.SEND_SMS_EVENTS -> SendSmsEventsField(required, editable)
                    // These two fields are singletons and ignore the `required` and `editable`
                    // flags.
                    RegistrationFieldKey.APPSFLYER_ID -> AppsflyerIdField
                    RegistrationFieldKey.MEDIA_SOURCE_ID -> MediaSourceIdField
                    else -> null
                }
                if (field != null) {
                    fields.add(field)
                }
            }
            // The group's type is resolved from its numeric id through `RegistrationType.fromId`.
            RegistrationGroup(RegistrationType.fromId(typeId), fields)
        } ?: emptyList()
        val fieldDao = loader.fieldDao
        val entities = ArrayList<RegistrationFieldEntity>()
        // Flattens the groups into one entity per field, each tagged with its group's type id.
        for (group in groups) {
            val typeId = group.type.id
            // The `when` has no `else`, so every field type needs a branch here or it will not
            // compile.
            val groupEntities = group.fields.map { field ->
                val name = when (field) {
                    is AddressField -> "Address"
                    is FirstBonusChoiceField -> "FirstBonusChoice"
                    is NationalityField -> "Nationality"
                    is CityField -> "CityId"
                    is CommercialCommunicationField -> "CommercialCommunicationSettings"
                    is CountryField -> "CountryId"
                    is CurrencyField -> "CurrencyId"
                    is BirthdayField -> "Birthday"
                    is IdDocumentField -> "VidDoc"
                    is EmailField -> "Email"
                    is NameField -> "Name"
                    is SexField -> "Sex"
                    is SurnameField -> "Surname"
                    is MiddleNameField -> "MiddleName"
                    is PassportNumberField -> "PassportNumber"
                    is PasswordField -> "Password"
                    is PhoneField -> "Phone"
                    is PoliticallyExposedField -> "IsPoliticallyExposedPerson"
                    is PostcodeField -> "Postcode"
                    is PromocodeField -> "Promocode"
                    is RegionField -> "RegionId"
                    is RepeatPasswordField -> "RepeatPassword"
                    is RulesConfirmationField -> "RulesConfirmation"
                    is RulesConfirmationAllField -> "RulesConfirmationAll"
                    is SecondSurnameField -> "SurnameTwo"
                    is SendEmailBetField -> "SendEmailBet"
                    is SendEmailEventsField -> "SendEmailEvents"
                    is SharePersonalDataField -> "SharePersonalDataConfirmation"
                    is SocialNetworkField -> "SocialNetId"
                    // Singleton fields are matched by equality rather than by `is`.
                    AppsflyerIdField -> "AppsflyerId"
                    is PassportExpiryDateField -> "PassportDateExpire"
                    is PassportIssueDateField -> "PassportDateIssue"
                    is BlankField -> ""
                    is InnField -> "Inn"
                    MediaSourceIdField -> "MediaSourceId"
                    is NotifyNewsCallField -> "NotifyNewsCall"
                    is SendSmsEventsField -> "SendSmsEvents"
                }
                val required = field.isRequired()
                val editable = field.isEditable()
                // Only birthday rows store a value; every other row gets null.
                val value = (field as? BirthdayField)?.value
                RegistrationFieldEntity(typeId, 0L, name, value, required, editable)
            }
            entities.addAll(groupEntities)
        }
        // All rows go to the DAO in a single insert after every group is mapped, and the parsed
        // groups, not the entities, are returned.
        fieldDao.insertAll(entities)
        return groups
    }

    /**
     * `count` is the country to restore, and `Int.MIN_VALUE` means there is none.
     */
    private suspend fun restoreCountry(): Any? {
        val message = payload as String
        val viewModel = owner as RegistrationViewModel
        if (count != Int.MIN_VALUE) {
            val country = viewModel.countryRepository.getCountry(count)
            viewModel.selectedCountryId = country.id
            viewModel.applyCountry(country)
        }
        // The message is sent as a UI event only when it is non-empty, whether or not a country
        // was restored.
        if (message.isNotEmpty()) {
            viewModel.events.send(ShowMessage(message))
        }
        return Unit
    }

    /**
     * The seek target comes from the `invoke` argument and replaces the captured `count`.
     */
    private suspend fun restorePlayback(position: Int): Any? {
        val manager = (payload as PlaybackModule).player
        // On a state flow, `first()` returns the current value at once instead of waiting for a
        // change.
        val connected = (manager.connection.isConnected as MutableStateFlow<Boolean>).first()
        val current = manager.session.currentItem.value as PlaybackItem
        // Nothing happens when the player is disconnected or the current item is the empty
        // placeholder.
        if (!connected || current == PlaybackItem.EMPTY) {
            return Unit
        }
        // A failed seek is reported through `onSeekFailed`, but the stored item is still updated
        // to the requested position afterwards.
        try {
            manager.seek(current.id, position)
        } catch (e: Exception) {
            manager.onSeekFailed(position)
        }
        manager.updateItem(current.copy(position = position))
        return Unit
    }

    /**
     * Builds a sampled frame flow for the target, shares it in the scope passed to `invoke`, and
     * collects its upstream into a frame collector.
     */
    private suspend fun collectFrames(scope: CoroutineScope): Any? {
        val target = payload as FrameTarget
        val timing = FrameTiming(100, 33, 200, 2)
        val producer = FrameProducer(target, count, 6)
        val source = FlowSource(producer, null, 2)
        val shared = FlowSharing.share(SampledFlow(source, null, timing).flow, scope)
        // Collection suspends this task until the upstream flow completes or the scope is
        // cancelled.
        shared.upstream.collect(FrameCollector(target, 16))
        return Unit
    }
}
