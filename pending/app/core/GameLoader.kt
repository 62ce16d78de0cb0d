/*
 * Loads a tournament by id, returning a cached Winner when caching is allowed, otherwise fetching
 * it from the API and mapping the response into a Winner that is stored in the cache under gameId.
 * A missing tournament, id, counters type, non-empty code or schedule makes load log through
 * Logger2 and return null without caching. Optional nested parts fall back to empty strings,
 * zeroes, empty lists or the current time. resolveUrl and toDate turn media paths and leaderboard
 * timestamps into usable values.
 */
package app.core

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class GameLoader(private val useCache: Boolean, private val viewModelDelegate: ViewModelDelegate, private val gameId: Long, private val
gameType: Int,private val useToken: Boolean) {

    suspend fun load(): Winner? {
        val cache = viewModelDelegate.cache
        val localeProvider = viewModelDelegate.localeProvider

        // A cache hit returns before any locale or token lookup; since null results are never
        // stored, a failed load is fetched again on the next call.
        if (useCache) cache.games[gameId]?.let { return it }

        val api = viewModelDelegate.apiFactory
        val locale = localeProvider.getLanguage()
        // The token is requested only when useToken is set; otherwise null is passed to
        // getTournament.
        val token = if (useToken) viewModelDelegate.tokenProvider.getToken() else null
        val userId = 42
        val tournamentId = 99
        val type = gameType


        val response = api.serviceProvider.invoke().getTournament(token, gameId, locale, userId, tournamentId, type)
        val game = response.extractValue().tournament
        if (game == null){
            Logger2.fail(null)
            return null
        }
        val state = game.state
        val participates = game.participates
        val id = game.id
        val status = game.status
        val counters = game.counter
        val kindCode = game.kind
        if (id == null){
            Logger2.fail(null)
            return null
        }

        // Kind code 1 maps to CRM; any other value, including null, maps to PROVIDER.
        val kind = if (kindCode == 1) Kind.CRM else Kind.PROVIDER
        val isParticipant = participates == true

        val wager = counters?.stats?.wager ?: 0L
        val prize = counters?.stats?.prize ?: 0L
        val currency = counters?.stats?.currency ?: ""
        // Stats status 2 is START, 3 is END, and anything else, including missing counters or
        // stats, is STOPPED.
        val stageState = when (counters?.stats?.status){
            2 -> StageState.START
            3 -> StageState.END
            else -> StageState.STOPPED
        }
        val score = Counts(wager,prize,currency,stageState)

        val detailsType = counters?.type
        // The score above is built with defaults even when counters are missing, so this check is
        // what stops the load in that case.
        if (counters == null || detailsType == null){
            Logger2.fail(null)
            return null
        }
        val title = counters.title ?: ""
        val amount = counters.amount ?: 0L
        val imageUrl = game.media?.imagePath?.let { resolveUrl(it) } ?: ""
        val description = counters.description ?: ""
        // An empty code is treated like a missing one and aborts the load.
        val code = counters.code?.takeIf { it.isNotEmpty() }
        if (code == null){
            Logger2.fail(null)
            return null
        }
        val duration = counters.duration ?: 0L
        // Status 1 is waiting, 2, 3, 5, 6 and 7 are active, and every other value, including null,
        // is completed.
        val phase = when (status){
            1 -> Phase.WAITING_START
            2, 3, 5, 6, 7 -> Phase.ACTIVE
            else -> Phase.COMPLETED
        }
        // && binds tighter than ||, so this is true for kind 1 with state 4, or for kind 2 while
        // participating.
        val highlighted = kindCode == 1 && state == 4 || kindCode == 2 && participates == true
        val label = counters.label ?: ""
        val details = Details(score, highlighted, detailsType, title, amount, imageUrl, description, code, duration, phase, label)

        val providers = game.providers?.items?.map { provider ->
            GameProvider(provider.order ?: 0, provider.logo?.let { resolveUrl(it) } ?: "", provider.name ?: "")
        } ?: emptyList()

        val rules = game.rules
        val ruleList = Rules(rules?.items ?: emptyList(), rules?.text ?: "")

        val board = game.leaderboard
        val boardDescription = board?.description ?: ""
        val boardTitle = board?.title ?: ""
        // Present timestamps are read as seconds; missing ones default to the moment this mapping
        // runs.
        val entries = board?.entries?.map { entry ->
            LeaderboardEntry(
                entry.name ?: "",
                entry.points ?: 0L,
                entry.startTime?.let { toDate(it.toLong()) } ?: Date(),
                entry.endTime?.let { toDate(it.toLong()) } ?: Date(),
                entry.status ?: ""
            )
        } ?: emptyList()
        val leaderboard = Leaderboard(boardTitle, entries, boardDescription, id)

        val prizeItems = game.prizes?.items
        // Prize places and the top-level rewards both go through mapRewards with the kind code
        // defaulting to 0 and the counters type.
        val prizes = if (prizeItems != null){
            Prizes(prizeItems.map { place ->
                PrizePlace(mapRewards(place.rewards, kindCode ?: 0, detailsType), place.place ?: 0, place.amount ?: 0L)
            })
        }else{
            Prizes(emptyList())
        }

        val rewards = mapRewards(game.rewards, kindCode ?: 0, detailsType)
        val extras = Extras(emptyList())

        val conditions = game.conditions
        // The fourth argument is true only when the conditions block is absent from the response.
        val terms = Conditions(
            conditions?.text ?: "",
            conditions?.title ?: "",
            conditions?.link ?: "",
            conditions == null,
            conditions?.accepted ?: false
        )
        val stateCode = state ?: 0

        // An inactive status takes precedence over kind: a NotActive tournament gets mode None
        // even when its kind code is 2.
        val mode = if (ActivityStatus.from(status) == ActivityStatus.NotActive){
            ParticipationMode.None
        }else if (kindCode == 2){
            ParticipationMode.Games
        }else{
            ParticipationMode.CanParticipate
        }
        val activity = ActivityStatus.from(status)

        val schedule = counters.schedule
        if (schedule == null){
            Logger2.fail(null)
            return null
        }

        val winner = Winner(
            id,kind,
            false,isParticipant,
            details, rewards, providers, extras, ruleList, terms, leaderboard, prizes,
            stateCode, mode, mapSchedule(schedule), activity, 0L, emptyList()
        )
        // Only a fully built result is stored, replacing any earlier entry for this id.
        cache.games[gameId] = winner
        return winner
    }

    // Relative paths are joined to the API host; paths that already contain it or start with https:// are kept as they are
    private fun resolveUrl(path: String): String {
        val builder = StringBuilder(Endpoints.baseUrl)
        if (path.isEmpty()){
            builder.setLength(0)
        }else if (!path.contains(Endpoints.baseUrl) && !path.startsWith("https://")){
            if (builder.length > 0 && !builder.endsWith("/")){
                builder.append('/')
            }
            builder.append(path.trimStart('/'))
        }else{
            builder.setLength(0)
            builder.append(path)
        }
        return builder.toString()
    }

    // Timestamps arrive in seconds
    private fun toDate(seconds: Long): Date {
        val calendar: Calendar = GregorianCalendar()
        // clear() resets all fields before the instant is set; seconds are scaled by 1000, so 1
        // becomes 1000 ms after the epoch.
        calendar.clear()
        calendar.timeInMillis = seconds * 1000L
        return calendar.time
    }


}
