/*
 * Runs one of several UI event handlers chosen by caseIndex, each reading payload and arg0..arg2
 * as the concrete types that branch expects; a value of the wrong type makes the `as` cast throw
 * ClassCastException. Branches 0 and 3 react to game-list and game-screen events with dialogs,
 * snackbars, progress updates, game launches and home-screen shortcut creation. Branches 1, 5 and
 * 6 react to a CaptchaChallenge by saving a value, stamping the current time and posting an
 * effect. Branch 2 starts two collectors, branch 4 loads font assets, and any other index updates
 * a bet-options state.
 */
package app.core

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * caseIndex is fixed at construction and picks the branch; payload is the value being handled, and
 * arg0..arg2 are collaborators whose types depend on caseIndex, e.g. for 0 they are a
 * ShortcutHelper, a Fragment and a PartitionFilter.
 */
class SuspendActionHandler(
    val caseIndex: Int,
    var payload: Any?,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?
) {
    /**
     * caseIndex is matched exactly: 0 to 6 each have a branch, and every other value, including
     * negatives, falls to the bet-options branch.
     */
    suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> {
                // Equality checks against GamesNotice constants run first, then type checks; the
                // first match wins, and an event matching none of them that is not a
                // CreateShortcutEvent is reported as unreachable.
                val payload0 = payload as GamesEvent
                val shortcutHelper = arg0 as ShortcutHelper
                val fragment = arg1 as Fragment
                val partitionFilter = arg2 as PartitionFilter
                val timing = SnackbarTiming.DEFAULT
                val kind = SnackbarType.INFO
                when {
                    // Builds a MessageDialog of type WRONG from the error, server-error and ok
                    // string resources and hands it over with MessageDialog.TAG; nothing else runs
                    // for this notice.
                    payload0 == GamesNotice.SERVER_ERROR -> {
                        MessageDialogFactory.create(
                            MessageDialog.Companion,
                            fragment.v(R.string.error_slots),
                            fragment.v(R.string.internal_server_error_slots),
                            fragment.v(R.string.ok_slots),
                            null, MessageDialogType.WRONG, 0L, null, null, 1976
                        ).t0(fragment.q(), MessageDialog.TAG)
                    }
                    // Demo and game unavailability share the same INFO snackbar with DEFAULT
                    // timing, differing only in the message resource.
                    payload0 == GamesNotice.DEMO_UNAVAILABLE -> {
                        SnackbarLauncher.showSnackbar(
                            shortcutHelper.snackbar as SnackbarLauncher,
                            SnackbarModel(
                                kind,
                                fragment.v(R.string.demo_not_available_slots),
                                null, null, timing, null, 44
                            ),
                            fragment, null, null, 1020
                        )
                    }
                    payload0 == GamesNotice.GAME_UNAVAILABLE -> {
                        SnackbarLauncher.showSnackbar(
                            shortcutHelper.snackbar as SnackbarLauncher,
                            SnackbarModel(
                                kind,
                                fragment.v(R.string.game_not_available_slots),
                                null, null, timing, null, 44
                            ),
                            fragment, null, null, 1020
                        )
                    }
                    payload0 is OpenGameEvent -> {
                        val game = payload0.game
                        val source = payload0.source
                        val position = payload0.position
                        val name = payload0.name
                        val flag = payload0.flag
                        val extra = payload0.extra
                        val gameId = game.id
                        // gameJob lives on the PartitionFilter, so the guard holds across handler
                        // instances: a completed or cancelled job has isActive false and lets a
                        // new request start, while an event arriving during an active request is
                        // dropped, not queued.
                        val job = partitionFilter.gameJob
                        // Only one open-game request runs at a time
                        if (job == null || !job.isActive) {
                            // The job runs in the owner's viewModelScope on the io dispatcher with
                            // a GamesErrorHandler for this PartitionFilter, and the returned job
                            // replaces gameJob so the next event checks it.
                            val scope = partitionFilter.owner().viewModelScope
                            val dispatcher = partitionFilter.dispatchers.io()
                            partitionFilter.gameJob = CoroutineLauncher.launchCatching(
                                scope, GamesErrorHandler(partitionFilter, 1), null, dispatcher,
                                OpenGameBlock(partitionFilter, gameId, position, source, name, flag, extra, null), 10
                            )
                        }
                    }
                    // Only the visible flag is forwarded; showing and hiding the progress both go
                    // through ProgressDialogLauncher.update.
                    payload0 is LoadingEvent -> {
                        val visible = payload0.visible
                        val activity = fragment.q()
                        ProgressDialogLauncher.update(activity, visible)
                    }
                    payload0 is AddShortcutEvent -> {
                        val gameId = payload0.gameId
                        val name = payload0.name
                        val imageUrl = payload0.imageUrl
                        val extraId = payload0.extraId
                        // An id already reported by ShortcutHelper.containsId shows an INFO
                        // snackbar and stops; no image is loaded for it.
                        if (ShortcutHelper.containsId(fragment, gameId)) {
                            SnackbarLauncher.showSnackbar(
                                shortcutHelper.snackbar as SnackbarLauncher,
                                SnackbarModel(
                                    kind,
                                    fragment.v(R.string.shortcut_already_exist_slots)),
                                fragment, null, null, 1020
                            )
                        } else {
                            // The placeholder bitmap is made before the load starts and handed to
                            // both callbacks, so each holds an image independent of what
                            // BitmapLoader fetches.
                            val bitmap: Bitmap = CustomTabsHelper.drawableToBitmap(
                                R.drawable.ic_aggregator_placeholder, fragment.b0()
                            )
                            // Without a context or an application context the branch ends
                            // silently, with no snackbar and no shortcut.
                            val context = fragment.p()
                            if (context != null) {
                                val applicationContext = context.applicationContext
                                if (applicationContext != null) {
                                    // BitmapLoader receives two ShortcutBitmapCallback instances
                                    // that carry the same game data and differ only in their last
                                    // argument, 0 or 1.
                                    BitmapLoader.load(
                                        applicationContext, imageUrl,
                                        ShortcutBitmapCallback(partitionFilter, gameId, name, extraId, bitmap, 0),
                                        ShortcutBitmapCallback(partitionFilter, gameId, name, extraId, bitmap, 1)
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Any event type left over at this point is reported through
                        // ErrorReporter.unreachable and otherwise ignored.
                        if (payload0 !is CreateShortcutEvent) {
                            ErrorReporter.unreachable()
                            return
                        }
                        val gameId = payload0.gameId
                        val label = payload0.label
                        val deepLink = payload0.deepLink
                        val icon = payload0.icon
                        if (ShortcutHelper.containsId(fragment, gameId)) {
                            SnackbarLauncher.showSnackbar(
                                shortcutHelper.snackbar as SnackbarLauncher,
                                SnackbarModel(
                                    kind,
                                    fragment.v(R.string.shortcut_already_exist_slots)),
                                fragment, null, null, 1020
                            )
                        } else {
                            val context = fragment.p()
                            if (context != null) {
                                val applicationContext = context.applicationContext
                                // Pinning is attempted only when pin support is reported and a
                                // launch intent exists; otherwise the request is dropped with no
                                // user feedback.
                                if (applicationContext != null && ShortcutSupport.isPinSupported(applicationContext)) {
                                    val intent = BetActions.launchIntent(applicationContext)
                                    if (intent != null) {
                                        // The launch intent gets the deep link as its data and the
                                        // VIEW action, so activating the shortcut delivers that
                                        // link through the app's launch intent.
                                        val intents = arrayOf(
                                            intent.setData(Uri.parse(deepLink)).setAction("android.intent.action.VIEW")
                                        )
                                        // The shortcut id is the game id's string form, e.g.
                                        // gameId 42 becomes "42"; branch 3 matches existing
                                        // shortcut ids against this same form.
                                        val s = gameId.toString()
                                        val info = ShortcutEntry()
                                        info.context = applicationContext
                                        info.id = s
                                        info.intents = intents
                                        info.label = label
                                        val mode: PorterDuff.Mode = IconCompat.k
                                        val compat = IconCompat(5)
                                        compat.b = icon
                                        info.icon = compat
                                        // TextUtils.isEmpty is true for both a null and an empty
                                        // label; either validation failure returns before
                                        // requestPin, so no partial shortcut is requested.
                                        if (TextUtils.isEmpty(info.label)) {
                                            ArgumentErrors.fail("Shortcut must have a non-empty label")
                                            return
                                        }
                                        val shortcutIntents = info.intents
                                        if (shortcutIntents == null || shortcutIntents.isEmpty()) {
                                            ArgumentErrors.fail("Shortcut must have an intent")
                                            return
                                        }
                                        ShortcutSupport.requestPin(applicationContext, info)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // Only a CaptchaChallenge does anything here; other CaptchaEvent values are
                // ignored.
                val viewModel = arg0 as CaptchaViewModel
                val p = payload as CaptchaEvent
                if (p is CaptchaChallenge) {
                    // The arg1 holder's value is saved under CAPTCHA_SCREEN_KEY and the arg2
                    // holder gets the current wall-clock time in milliseconds, both before the UI
                    // state changes.
                    viewModel.savedState.save((arg1 as ObjectHolder).value as String, "CAPTCHA_SCREEN_KEY")
                    (arg2 as LongHolder).value = System.currentTimeMillis()
                    // compareAndSet loop: read the current state, derive a copy with copyWith, and
                    // retry if another writer changed uiState between the read and the set, so a
                    // concurrent update is not overwritten by a stale copy.
                    val uiState = viewModel.uiState
                    var value: Any?
                    do {
                        value = uiState.getValue()
                    } while (!uiState.compareAndSet(value, CaptchaUiState.copyWith(value as CaptchaUiState, null, true, false, null, null, 29)))
                    // The effect is posted only after the state swap has succeeded.
                    viewModel.effects.post(OpenCaptchaEffect(p))
                }
            }
            2 -> {
                // payload is the scope here; the input-state collector is launched before the
                // selection collector, both with LaunchStart.UNDISPATCHED and both given the same
                // controller.
                val scope = payload as kotlinx.coroutines.CoroutineScope
                val controller = arg0 as InputController
                ScopeLauncher.launch(scope, null, LaunchStart.UNDISPATCHED, InputStateCollector(controller, arg1 as InputState, null, 0), 1)
                ScopeLauncher.launch(scope, null, LaunchStart.UNDISPATCHED, SelectionCollector(controller, arg2 as TextFieldManager, null, 28), 1)
            }
            3 -> {
                // Handles game-screen events: arg0 supplies the snackbar and dialog helpers, arg1
                // must be a GamesBaseFragment and arg2 the GameScreenViewModel.
                val p = payload as GameScreenEvent
                val delegate = arg0 as GameScreenDelegate
                val fragment: Fragment = arg1 as GamesBaseFragment
                val gameViewModel = arg2 as GameScreenViewModel
                when {
                    p == GameScreenNotice.BALANCE_ERROR -> {
                        SnackbarLauncher.showSnackbar(
                            delegate.snackbar as SnackbarLauncher,
                            SnackbarModel(
                                SnackbarType.ERROR,
                                fragment.v(R.string.get_balance_list_error_slots)),
                            fragment, null, null, 1020
                        )
                    }
                    p == GameScreenNotice.REFRESH -> {
                        gameViewModel.refresh()
                    }
                    p is GameLoadingEvent -> {
                        val visible = p.visible
                        val activity = fragment.q()
                        ProgressDialogLauncher.update(activity, visible)
                    }
                    // delegate.dialogs is cast to AnalyticsTracker and given the event's
                    // DialogFields; a dialogs object of another type throws ClassCastException.
                    p is ShowDialogEvent -> {
                        val fields: DialogFields = p.fields
                        val af = delegate.dialogs as AnalyticsTracker
                        af.show(fields, fragment.q())
                    }
                    p is AddGameShortcutEvent -> {
                        val gameId = p.gameId
                        val name = p.name
                        val imageUrl = p.imageUrl
                        val context = fragment.r()
                        if (context != null) {
                            // Existing shortcuts are matched by id against gameId.toString(), e.g.
                            // an entry with id "42" blocks game 42 and returns after the INFO
                            // snackbar; with a null context or an empty list the check is skipped
                            // and the image load below still runs.
                            val list = ShortcutSupport.getShortcuts(context)
                            if (list.isNotEmpty()) {
                                val exists = list.any { it.id == gameId.toString() }
                                if (exists) {
                                    SnackbarLauncher.showSnackbar(
                                        delegate.snackbar as SnackbarLauncher,
                                        SnackbarModel(
                                            SnackbarType.INFO,
                                            fragment.v(R.string.shortcut_already_exist_slots)),
                                        fragment, null, null, 1020
                                    )
                                    return
                                }
                            }
                        }
                        // Uses the round game placeholder and gives it to both
                        // GameShortcutBitmapCallback instances, which differ only in their last
                        // argument, 0 or 1.
                        val bitmap: Bitmap = CustomTabsHelper.drawableToBitmap(
                            R.drawable.ic_game_round_placeholder, fragment.b0()
                        )
                        val context1 = fragment.p()
                        if (context1 != null) {
                            val applicationContext = context1.applicationContext
                            if (applicationContext != null) {
                                BitmapLoader.load(
                                    applicationContext, imageUrl,
                                    GameShortcutBitmapCallback(gameViewModel, gameId, name, bitmap, 0),
                                    GameShortcutBitmapCallback(gameViewModel, gameId, name, bitmap, 1)
                                )
                            }
                        }
                    }
                    else -> {
                        // CreateGameShortcutEvent builds, validates and pins the shortcut the same
                        // way branch 0 does, but with no existing-id check before it.
                        if (p !is CreateGameShortcutEvent) {
                            ErrorReporter.unreachable()
                            return
                        }
                        val label = p.label
                        val gameId = p.gameId
                        val deepLink = p.deepLink
                        val icon: Bitmap = p.icon
                        val context = fragment.p()
                        if (context != null) {
                            val applicationContext = context.applicationContext
                            if (applicationContext != null && ShortcutSupport.isPinSupported(applicationContext)) {
                                val intent = BetActions.launchIntent(applicationContext)
                                if (intent != null) {
                                    val intents = arrayOf(
                                        intent.setData(Uri.parse(deepLink)).setAction("android.intent.action.VIEW")
                                    )
                                    val s = gameId.toString()
                                    val info = ShortcutEntry()
                                    info.context = applicationContext
                                    info.id = s
                                    info.intents = intents
                                    info.label = label
                                    val mode: PorterDuff.Mode = IconCompat.k
                                    val compat = IconCompat(5)
                                    compat.b = icon
                                    info.icon = compat
                                    if (TextUtils.isEmpty(info.label)) {
                                        ArgumentErrors.fail("Shortcut must have a non-empty label")
                                        return
                                    }
                                    val shortcutIntents = info.intents
                                    if (shortcutIntents == null || shortcutIntents.isEmpty()) {
                                        ArgumentErrors.fail("Shortcut must have an intent")
                                        return
                                    }
                                    ShortcutSupport.requestPin(applicationContext, info)
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                // Each font in registry.fonts gets a Typeface loaded from the app's assets; a font
                // whose load or style step fails keeps whatever typeface it had.
                val registry = payload as FontRegistry
                val context = arg0 as Context
                val prefix = arg1 as String
                val suffix = arg2 as String
                for (font in registry.fonts.values) {
                    val fileName = font.fileName
                    val styleName = font.styleName
                    // The asset path is built from prefix, fileName and suffix through
                    // StringConcat.concat.
                    val path = StringConcat.concat(prefix, fileName, suffix)
                    val typeface: Typeface
                    // A missing or unreadable asset is logged with its path, and the loop moves on
                    // to the next font.
                    try {
                        typeface = Typeface.createFromAsset(context.assets, path)
                    } catch (e: Exception) {
                        AppLog.tree
                        Log.e("FontRegistry", "Failed to load font asset $path", e)
                        continue
                    }
                    try {
                        // Style values follow the Android Typeface constants NORMAL 0, BOLD 1,
                        // ITALIC 2 and BOLD_ITALIC 3; contains is case-sensitive, so "BoldItalic"
                        // gives 3, "Italic" gives 2 and "bold" gives 0.
                        val italic = styleName.contains("Italic")
                        val bold = styleName.contains("Bold")
                        val style = when {
                            italic && bold -> 3
                            italic -> 2
                            bold -> 1
                            else -> 0
                        }
                        var tf = typeface
                        // A typeface whose style already matches is kept as loaded; otherwise
                        // Typeface.create derives the requested style from it.
                        if (tf.style != style) {
                            tf = Typeface.create(tf, style)
                        }
                        font.typeface = tf
                    } catch (e: Exception) {
                        // Errors while deriving the style are swallowed, and font.typeface is left
                        // unchanged for that font.
                        AppLog.tree
                    }
                }
            }
            5 -> {
                // Same shape as branch 1 but with no UI-state update: the holder value goes under
                // "restore_password_email", the timestamp is set and OpenEmailCaptchaEffect is
                // posted.
                val viewModel = arg0 as RestorePasswordEmailViewModel
                val p = payload as CaptchaEvent
                if (p is CaptchaChallenge) {
                    viewModel.savedState.save((arg1 as ObjectHolder).value as String, "restore_password_email")
                    (arg2 as LongHolder).value = System.currentTimeMillis()
                    viewModel.effects.post(OpenEmailCaptchaEffect(p))
                }
            }
            6 -> {
                // The phone counterpart of branch 5, saving under "restore_password_phone" and
                // posting OpenPhoneCaptchaEffect.
                val viewModel = arg0 as RestorePasswordPhoneViewModel
                val p = payload as CaptchaEvent
                if (p is CaptchaChallenge) {
                    viewModel.savedState.save((arg1 as ObjectHolder).value as String, "restore_password_phone")
                    (arg2 as LongHolder).value = System.currentTimeMillis()
                    viewModel.effects.post(OpenPhoneCaptchaEffect(p))
                }
            }
            else -> {
                // The payload goes through StateTransform(14) into setState first, and only then
                // is the BetOptionUpdater for this option invoked with BetOptionAction(5), so that
                // action follows the state change.
                val p = payload
                val viewModel: BaseViewModel = arg1 as BetOptionsViewModel
                val option = arg2 as BetOption
                val function = BetOptionUpdater(14, viewModel, option)
                viewModel.setState(StateTransform(14).invoke(p))
                function.invoke(BetOptionAction(5))
            }
        }
    }
}
