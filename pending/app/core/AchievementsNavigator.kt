/*
 * A coroutine body with two variants, both run for an AchievementsViewModel and both first
 * fetching page info from its pageRepository. Variant 0 maps non-null page info to a URL page
 * model, using the current locale string and theme, and pushes a ShowTask into screenState.
 * Variant 1 looks at the page's balance type. A real-money balance selects the slots tab and opens
 * the slots screen on that tab's router. Otherwise the "achievements" event is tracked and the
 * gifts-and-bonuses screen is opened on the owner's router. The state field records where to
 * continue when the coroutine resumes.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class AchievementsNavigator(
    val owner: AchievementsViewModel,
    continuation: Continuation<*>?,
    val variant: Int,
) :
    CoroutineBlock(
        2,
        continuation,
    ),
    Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * Resume label: 0 before starting, 1 after getPageInfo, and 2 (variant 0 only) after the
     * screen update.
     */
    var state: Int = 0

    /**
     * Builds a fresh instance with the same owner and the new continuation, so every run has its
     * own state. Any variant other than 0 becomes 1.
     */
    override fun create(
        `object`: Any?,
        continuation: Continuation<*>?
    ): Continuation<*> {
        val viewModel: AchievementsViewModel = this.owner
        val creator = when (variant) {
            0 -> AchievementsNavigator(viewModel, continuation, 0)
            else -> AchievementsNavigator(viewModel, continuation, 1)
        }
        return creator
    }

    override fun invoke(
        coroutineScope: CoroutineScope,
        continuation: Continuation<*>
    ): Any? {
        // Starts a new instance with Unit as the first result, so this instance's own state is
        // never reused.
        return (create(coroutineScope, continuation) as AchievementsNavigator).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(`$result`: Any?): Any? {
        var result = `$result`
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pageRepository = this.owner.pageRepository
                        // The label is set before the call, so a suspended call resumes into case
                        // 1 with the page info or a failure, which throwOnFailure rethrows.
                        this.state = 1
                        result = JetBetRepository.getPageInfo(pageRepository, this)
                        if (result === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // On resume, result already holds getPageInfo's value, and control falls
                    // through to the code that uses it.
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        // Any other label means the coroutine was resumed without a valid start.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // With null page info nothing is published and the body just returns Unit.
                val pageInfo = result as PageInfo?
                if (pageInfo != null) {
                    val screenState = this.owner.screenState
                    // The locale is passed as its toString form, for example "en_US" for US
                    // English.
                    val localeForBackend = this.owner.localeSettings.provider.currentLocale().toString()
                    val theme = this.owner.theme
                    val urlPageInfoModel = UrlPageInfoModelMapper.map(pageInfo, localeForBackend, theme)
                    val task = ShowTask(urlPageInfoModel)
                    this.state = 2
                    // The label is 2 before the update, so a later resume returns Unit without
                    // publishing again.
                    screenState.update(null, task)
                }
                return Unit
            }
            else -> {
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pageRepository = this.owner.pageRepository
                        this.state = 1
                        result = JetBetRepository.getPageInfo(pageRepository, this)
                        if (result === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val pageInfo = result as PageInfo?
                var balanceKind: BalanceKind? = null
                if (pageInfo != null) {
                    // balanceKind stays null without page info, which sends control to the gifts
                    // branch.
                    balanceKind = pageInfo.balance.type
                }
                // Only REAL_MONEY goes to slots. Any other kind, or missing page info, goes to
                // gifts.
                if (balanceKind == BalanceKind.REAL_MONEY) {
                    val navigationHub = this.owner.navigationHub
                    val tab = NavTab.slotsTab
                    NavigationHub.selectTab(navigationHub, tab)
                    // The tab is selected first. The navigation is then queued in a batch and
                    // replayed, in order, on the router of that tab.
                    val commandBatch = CommandBatch(navigationHub.routerFor(tab))
                    commandBatch.navigateTo(this.owner.casinoScreenProvider.getSlotsScreen())
                    for (command in commandBatch.commands) {
                        commandBatch.router.processCommand(command.name, command.command)
                    }
                } else {
                    // The analytics event is sent only on the gifts path.
                    this.owner.analytics.trackEvent("achievements")
                    val router = this.owner.router
                    val commands = CommonUtils.commandListOf(router)
                    val giftsScreen = SlotsScreensProvider.getGiftsAndBonusesFragmentScreen(this.owner.screensProvider)
                    // The gifts screen command is appended to the list built for the router, then
                    // every entry is replayed in list order.
                    commands.add(EventEntry(EventNames, ScreenCommand(giftsScreen)))
                    for (command in commands) {
                        router.processCommand(command.name, command.command)
                    }
                }
                return Unit
            }
        }
    }
}
