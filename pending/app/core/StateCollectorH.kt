/*
 * Reacts to values emitted by a GameHolderFragment's flows by acting on that fragment. invoke
 * makes a new collector through create and stores the value in state, then runs invokeSuspend at
 * once, which picks a branch by mode: 0 account events, 1 holder events, 2 title visibility, 3
 * background events, anything else balance events. Each branch casts state to its own event type
 * and then shows dialogs through actionDialogManager, swaps child fragments, toggles containers,
 * loads the background image or starts an activity. No branch suspends, and every call returns
 * Unit.
 */
package app.core

import android.content.Intent
import android.provider.Settings
import android.util.Xml
import android.view.InflateException
import android.view.View
import com.xslots.client.R
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import org.xmlpull.v1.XmlPullParserException
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Handles the values of the holder's flows; [mode] tells which flow the value comes from.
 */
class StateCollectorH(
    val holder: GameHolderFragment,
    continuation: Continuation<Any?>?,
    val mode: Int,
) : zwi(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Set only by create and read only by invokeSuspend; its runtime type must match the cast for
     * this mode, and a null value fails that cast.
     */
    var state: Any? = null

    /**
     * Each emitted value gets its own collector, which shares holder and keeps the mapped mode, so
     * no collector's state is reused across values. For example, mode 7 and mode -1 both become 4,
     * and so does any value outside 0..3, which still lands in the same else branch of
     * invokeSuspend.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Modes past 3 all run as mode 4.
        val collector = StateCollectorH(holder, completion as Continuation<Any?>, if (mode in 0..3) mode else 4)
        collector.state = value
        return collector as Continuation<Unit>
    }

    /**
     * The completion argument must be a Continuation; the new collector runs straight away with
     * Unit as its result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as StateCollectorH).invokeSuspend(Unit)

    /**
     * The result argument is not read; the work depends only on mode and state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> when (state as AccountEvent) {
                AccountEvent.Choose -> {
                    // The dialog gets the host from dialogHost(holder), two HolderCallback objects
                    // built with 6 and 7, and the holder's actionDialogManager.
                    showHolderDialog(
                        holder,
                        dialogHost(holder),
                        HolderCallback(holder, 6),
                        HolderCallback(holder, 7),
                        holder.actionDialogManager,
                    )
                }
                AccountEvent.Unacceptable -> {
                    // One OK button; the answer comes back under
                    // CHANGE_BONUS_BALANCE_TO_PRIMARY_KEY.
                    holder.actionDialogManager.createAndShow(
                        DialogFields(
                            title = holder.getString(R.string.attention),
                            message = holder.getString(R.string.unacceptable_account_for_section),
                            positiveText = holder.getString(R.string.ok),
                            requestKey = "CHANGE_BONUS_BALANCE_TO_PRIMARY_KEY",
                            alertType = v80.INFO,
                        ),
                        holder.requireActivity()
                    )
                }
            }
            1 -> when (val value = state as HolderEvent) {
                is InsufficientFunds -> {
                    val canReplenish = value.canReplenish
                    // Like MaxBetExceeded, this branch shows nothing while holder.context is null;
                    // the other dialog branches call getString and requireActivity without that
                    // check.
                    if (holder.context != null) {
                        // With canReplenish the user can replenish or cancel, and the choice comes
                        // back under NOT_ENOUGH_FUNDS.
                        if (canReplenish) {
                            holder.actionDialogManager.createAndShow(
                                DialogFields(
                                    title = holder.getString(R.string.not_enough_money),
                                    message = holder.getString(R.string.insufficient_balance_dialog_body),
                                    positiveText = holder.getString(R.string.replenish),
                                    negativeText = holder.getString(R.string.cancel),
                                    requestKey = "NOT_ENOUGH_FUNDS",
                                    alertType = v80.WARNING,
                                ),
                                holder.requireActivity()
                            )
                        } else {
                            // This error dialog has only a cancel button and sets no requestKey.
                            holder.actionDialogManager.createAndShow(
                                DialogFields(
                                    title = holder.getString(R.string.error),
                                    message = holder.getString(R.string.not_enough_cash),
                                    positiveText = holder.getString(R.string.cancel),
                                    alertType = v80.WARNING,
                                ),
                                holder.requireActivity()
                            )
                        }
                    }
                }
                is GameNotFinished -> {
                    // A prebuilt GameIsNotFinishedDialog is passed to showDialog because its
                    // fields also carry checkerText, which the other dialogs here don't set.
                    holder.actionDialogManager.showDialog(
                        GameIsNotFinishedDialog().apply {
                            setDialogFields(
                                DialogFields(
                                    title = holder.getString(R.string.unfinished_game_attention),
                                    message = holder.getString(R.string.game_is_not_finished_dialog_text),
                                    positiveText = holder.getString(R.string.game_is_not_finsihed_btn_continue),
                                    negativeText = holder.getString(R.string.game_is_not_finsihed_btn_exit),
                                    requestKey = "GameIsNotFinishedDialog.REQUEST_KEY",
                                    checkerText = holder.getString(R.string.game_is_not_finsihed_dont_show_again_text),
                                    alertType = v80.INFO,
                                )
                            )
                        },
                        holder.requireActivity()
                    )
                }
                is UnfinishedGame -> {
                    holder.actionDialogManager.createAndShow(
                        DialogFields(
                            title = holder.getString(R.string.unfinished_game_attention),
                            message = holder.getString(R.string.unfinished_game_dialog_text),
                            positiveText = holder.getString(R.string.unfinished_game_dialog_ok),
                            requestKey = "UNFINISHED_GAME_DIALOG_RESULT",
                            alertType = v80.INFO,
                        ),
                        holder.requireActivity()
                    )
                }
                is BonusNotApplied -> {
                    // bonusEnabled chooses between the bonus account warning and the general bonus
                    // warning; every other field stays the same.
                    holder.actionDialogManager.createAndShow(
                        DialogFields(
                            title = holder.getString(R.string.attention),
                            message = if (value.bonusEnabled) {
                                holder.getString(R.string.bonus_not_applied_bonus_account_warning_message)
                            } else {
                                holder.getString(R.string.bonus_not_applied_warning_message)
                            },
                            positiveText = holder.getString(R.string.ok_new),
                            requestKey = "CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY",
                            alertType = v80.WARNING,
                        ),
                        holder.requireActivity()
                    )
                }
                is MaxBetExceeded -> {
                    if (holder.context != null) {
                        holder.actionDialogManager.createAndShow(
                            DialogFields(
                                title = holder.getString(R.string.error),
                                message = holder.getString(R.string.exceeded_max_amount_bet),
                                positiveText = holder.getString(R.string.ok),
                                requestKey = "INSUFFICIENT_DIALOG_ERROR_KEY",
                                alertType = v80.WARNING,
                            ),
                            holder.requireActivity()
                        )
                    }
                }
                is GameStateReceived -> {
                    // The game state carried by the event goes straight to the holder.
                    holder.applyGameState(value.state)
                }
                is ShowMenu -> {
                    // A new HolderMenuFragment replaces whatever is in the menu container on each
                    // ShowMenu.
                    holder.replaceFragment(R.id.onex_holder_menu_container, HolderMenuFragment())
                }
                is ShowToolbar -> {
                    val gameType = value.initName
                    // The bonus comes from the holder while the game type comes from the event;
                    // both are set before the fragment is handed to replaceFragment.
                    val bonus = holder.bonus
                    val toolbarFragment =
                        GameToolbarFragment().apply {
                            this.bonusKey = bonus
                            this.gameTypeKey = gameType
                        }
                    holder.replaceFragment(R.id.game_holder_toolbar, toolbarFragment)
                }
                is HideProgress -> {
                    holder.hideProgress()
                }
                is ShowGameResult -> {
                    val container = holder.binding.resultContainer
                    val resultText = holder.binding.resultText
                    // The new f5h's a field points at the result container, and the f5h becomes
                    // that container's transition_current_scene tag below.
                    val scene = f5h()
                    scene.a = container
                    // A draw message needs a positive win; winAmount 5.0 with isDraw true gives
                    // draw_game, and 5.0 with isDraw false gives the win message formatted with
                    // 5.0 and currency. Any winAmount of 0.0 or less gives lose_title whatever
                    // isDraw says.
                    resultText.text = when {
                        value.winAmount > 0.0 && value.isDraw -> String.format(
                            Locale.ENGLISH,
                            holder.getString(R.string.draw_game)
                        )
                        value.winAmount > 0.0 && !value.isDraw -> String.format(
                            Locale.ENGLISH,
                            holder.getString(R.string.win_twenty_one_message),
                            value.winAmount,
                            value.currency
                        )
                        else -> holder.getString(R.string.lose_title)
                    }
                    val context = holder.requireContext()
                    val inflater = y3k(context)
                    // The transition is inflated from the fade_in_fade_out resource each time a
                    // result arrives.
                    val xml = context.resources.getXml(R.transition.fade_in_fade_out)
                    // Parser errors become InflateException; IO errors add the parser's position
                    // to the message, and the parser is closed in every case.
                    val transition = try {
                        inflater.b(xml, Xml.asAttributeSet(xml), null)
                    } catch (e: XmlPullParserException) {
                        throw InflateException(e.message, e)
                    } catch (e: IOException) {
                        throw InflateException(xml.positionDescription + ": " + e.message, e)
                    } finally {
                        xml.close()
                    }
                    // Switch the container to the new scene unless a transition is already running on it.
                    val pendingContainers = d4k.c
                    if (!pendingContainers.contains(container)) {
                        val currentScene = container.getTag(R.id.transition_current_scene) as f5h?
                        if (transition == null) {
                            // With no transition the new scene tag is set directly, with no
                            // animation.
                            if (currentScene != null) {
                                currentScene.a.getTag(R.id.transition_current_scene) as f5h?
                            }
                            container.setTag(R.id.transition_current_scene, scene)
                        } else {
                            // Adding the container before the transition starts makes the contains
                            // check above skip later results for it while it stays in
                            // pendingContainers.
                            pendingContainers.add(container)
                            // A clone of the inflated transition is passed to d4k.d and d4k.c, not
                            // the inflated object itself.
                            val transitionCopy = transition.clone()
                            d4k.d(container, transitionCopy)
                            container.setTag(R.id.transition_current_scene, scene)
                            d4k.c(container, transitionCopy)
                        }
                    }
                    // The container becomes visible even when the scene switch was skipped because
                    // a transition was pending.
                    container.visibility = View.VISIBLE
                }
                is TechnicalWorks -> {
                    holder.actionDialogManager.createAndShow(
                        DialogFields(
                            title = holder.getString(R.string.technical_works),
                            message = holder.getString(R.string.game_technical_works),
                            positiveText = holder.getString(R.string.continue_action),
                            requestKey = "HOLDER_TECHNICAL_WORKS_DIALOG_REQUEST_KEY",
                            alertType = v80.WARNING,
                        ),
                        holder.requireActivity()
                    )
                }
                is OpenScreen -> {
                    // The navigator opens its screen using the holder's context, which must be
                    // present here.
                    holder.navigator.open(holder.requireContext())
                }
            }
            2 -> {
                // Mode 2 values only carry the title container's visibility.
                val value = state as TitleVisibility
                holder.setTitleContainerVisible(value.visibility)
            }
            3 -> when (val value = state as BackgroundEvent) {
                is LoadBackground -> {
                    val url = value.url
                    val placeHolder = value.placeHolder
                    val image = holder.binding.bgImage
                    // The loader and the request both use the image view's context; the request
                    // targets that same bgImage through h6a.
                    val loader = q3i.a(image.context)
                    val request = j5a(image.context)
                    request.c = url
                    request.d = h6a(image)
                    // A placeHolder of 0 means no placeholder is set on the request.
                    if (placeHolder != 0) {
                        request.i = q5a(placeHolder, 0)
                    }
                    o5a.a(request)
                    loader.a(request.a())
                }
                is DefaultBackground -> {
                    // Without a URL the holder sets up the default background for the given
                    // menuId.
                    holder.onGameLoaded(holder.binding.bgImage, value.menuId)
                }
            }
            else -> when (val value = state as BalanceEvent) {
                is BalanceLoaded -> {
                    // BalanceLoaded and BalanceHidden both hide the bonus container and the
                    // progress; only BalanceLoaded sets the title from the event.
                    holder.setBonusContainerVisible(false)
                    holder.hideProgress()
                    holder.setBalanceContainerVisible(value.balanceVisible)
                    holder.setTitleContainerVisible(value.titleVisible)
                }
                is BalanceHidden -> {
                    holder.setBonusContainerVisible(false)
                    holder.hideProgress()
                    holder.setBalanceContainerVisible(false)
                }
                is CurrencyChanged -> {
                    // Title and balance take opposite states: currency true shows the balance and
                    // hides the title, and false does the reverse.
                    holder.setTitleContainerVisible(!value.currency)
                    holder.setBonusContainerVisible(false)
                    holder.hideProgress()
                    holder.setBalanceContainerVisible(value.currency)
                }
                is BonusVisibility -> {
                    // Only the bonus container changes; progress, balance and title are left as
                    // they are.
                    holder.setBonusContainerVisible(value.visible)
                }
                is ShowError -> {
                    // The message text comes from the event itself rather than from a string
                    // resource.
                    holder.actionDialogManager.createAndShow(
                        DialogFields(
                            title = holder.getString(R.string.error),
                            message = value.message,
                            positiveText = holder.getString(R.string.ok),
                            requestKey = "ONE_X_GAME_HOLDER_ERROR",
                            alertType = v80.WARNING,
                        ),
                        holder.requireActivity()
                    )
                }
                is RequestFailed -> {
                    // Failed requests always show the same generic request_error text.
                    holder.actionDialogManager.createAndShow(
                        DialogFields(
                            title = holder.getString(R.string.error),
                            message = holder.getString(R.string.request_error),
                            positiveText = holder.getString(R.string.ok),
                            requestKey = "REQUEST_DIALOG_ERROR_KEY",
                            alertType = v80.WARNING,
                        ),
                        holder.requireActivity()
                    )
                }
                is OpenSettings -> {
                    // Opens the system settings screen through the holder.
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    holder.startActivity(intent)
                }
            }
        }
        // The work runs synchronously, so the collector finishes with Unit and never suspends.
        return Unit
    }
}
