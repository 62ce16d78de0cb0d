/*
 * ActionDispatcher3 is one Function1 that stands in for many unrelated callbacks, chosen by the
 * integer kind. The two captured values, first and second, are cast to whatever that kind expects,
 * and p1 is the argument given at call time. Callers must pair kind with matching captured types,
 * because every branch uses unchecked casts that throw ClassCastException on a mismatch. Some
 * branches create further ActionDispatcher3 instances: kind 14 wires a kind-15 text callback, and
 * kind 25 registers a kind-26 bind block, so setup and per-bind work share the same captured
 * objects. Most branches return Unit, but kind 2 returns a rebuilt NavigationStack and kind 8
 * returns a WindowActionRunnable.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.MutableState
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel
import com.evvelio.aggregator.impl.category.presentation.models.ProviderUIModel
import java.util.ArrayList
import java.util.concurrent.CancellationException
import org.galtalin.core.navigation.authorization.model.AuthParams
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItem
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItemClickable
import org.galtalin.rules.api.presentation.models.RuleData
import org.galtalin.security.api.navigation.EndFlowNavigation
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.impl.presentation.email.confirmation.screen.SendConfirmationEmailScreen

/**
 * Any kind from 0 to 28 has its own branch, and any other value falls into the final else branch,
 * which handles bonus item clicks. The fields are read only inside invoke and are never
 * reassigned, so one instance always runs the same branch with the same captured values.
 */
class ActionDispatcher3(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 1 and swaps the argument order: the bucket becomes first and the subscribed
     * set becomes second, which is the layout that branch 1 casts back out.
     */
    constructor(subscribed: Set<*>, bucket: ItemBucket) : this(1, bucket, subscribed)

    /**
     * Each branch casts first, second and p1 itself, so the declared Any? types give no
     * compile-time checking. The result is Unit except in branches 2 and 8.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Branch 0 does not dispatch the event right away. It records the channel together
                // with the event in the bucket's changes list, so that a later consumer of that
                // list can deliver it.
                val d = first as ItemBucket
                @Suppress("UNCHECKED_CAST")
                val received = second as EventChannel2<Any?>
                val event = p1
                d.changes.add(PendingEntry(received, event))
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val subscribed = second as Set<Any?>
                val d = first as ItemBucket
                val key = p1
                // A key that is not in the subscribed set is ignored completely, so scopes that
                // belong to other subscriptions are never marked invalid.
                if (key !in subscribed) return Unit
                val cStripe = d.scopes
                val invalidated = d.invalidated
                // A scope entry can be a single channel or an ItemSet of channels. Both shapes end
                // up in the same invalidated collection, so the caller does not need to tell them
                // apart.
                val target = cStripe.get(key)
                if (target != null) {
                    if (target is ItemSet<*>) {
                        val snap = target
                        val keys = snap.elements
                        val words = snap.metadata
                        // Only words up to size - 2 are scanned, so the final metadata word is
                        // never read as a group. Example: 3 words give lastIdx 1, so groups 0 and
                        // 1 are scanned and word 2 is not.
                        val lastIdx = words.size - 2
                        if (lastIdx >= 0) {
                            var i = 0
                            while (true) {
                                var w = words[i]
                                // A group whose control bytes are all empty or deleted is skipped;
                                // otherwise every byte below 0x80 marks an occupied slot.
                                if ((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L !=
                                    -0x7f7f7f7f7f7f7f80L
                                ) {
                                    // The expression is 0 for every group before lastIdx, because
                                    // (i - lastIdx).inv() is non-negative there and its top bit is
                                    // clear. It is 1 only when i == lastIdx, because 0.inv() is
                                    // -1. Example: lastIdx 1 scans 8 bytes of group 0 (slots 0 to
                                    // 7) and 7 bytes of group 1 (slots 8 to 14).
                                    val n = ((i - lastIdx).inv() ushr 31)
                                    val bytesToScan = 8 - n
                                    var j = 0
                                    while (j < bytesToScan) {
                                        // The lowest byte of the shifted word is the control byte
                                        // for slot (i shl 3) + j. Shifting right by 8 after each
                                        // step moves the next slot's byte into place.
                                        val ctrl = w and 0xFFL
                                        if (ctrl < 128L) {
                                            @Suppress("UNCHECKED_CAST")
                                            val handler = keys[(i shl 3) + j] as EventChannel2<Any?>
                                            invalidated.add(handler)
                                        }
                                        w = w shr 8
                                        j++
                                    }
                                    // A non-zero n marks the shortened last group, so the outer
                                    // loop ends here. The i == lastIdx check below handles the
                                    // case where the last group was skipped entirely.
                                    if (n != 0) break
                                }
                                if (i == lastIdx) break
                                i++
                            }
                        }
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val handler = target as EventChannel2<Any?>
                        invalidated.add(handler)
                    }
                }
                return Unit
            }
            2 -> {
                val d = first as AuthStateHolder
                val event = second as RuleEvent
                val g = p1 as NavigationStack
                // The new authorization context is built from the holder's current context, not
                // from g's. Only the event values and g's context feed into the merge.
                val currentContext = d.currentState().authorizationContext
                val currentParams = d.currentState().authorizationContext.paramsState
                val eventSmsType = event.smsType
                val managerInfo = event.authParams
                var loginParams = managerInfo.login
                val defaultLogin = LoginDefaults.DEFAULT
                val intentContext = g.authorizationContext
                // An event login equal to the default defers to the navigation stack's login.
                // Example: the event carries DEFAULT and g carries a custom login X, so X is used.
                // If both are DEFAULT, DEFAULT stays.
                if (loginParams == defaultLogin) {
                    val intentLogin = intentContext.paramsState.login
                    loginParams = if (intentLogin != defaultLogin) intentLogin else defaultLogin
                } else {
                    val intentData = intentContext.paramsState
                    // A non-default event login is only rebuilt when g's params carry
                    // initialParams. Without them, the event login is used exactly as it came in.
                    if (intentData.initialParams != null) {
                        // With no initialLogin, the default login is the second source, so every
                        // ParamMerge call below receives the event value, then this base, then the
                        // default.
                        val base = intentData.initialLogin ?: defaultLogin
                        val mobileInputEnabled = ParamMerge.merge(
                            loginParams.isMobileInputEnabled,
                            base.isMobileInputEnabled,
                            defaultLogin.isMobileInputEnabled,
                        ) as Boolean
                        // This field and promoOptionRequired are not passed through ParamMerge.
                        // They take the event's value and fall back to the base's value only when
                        // the event's is null.
                        val isAccountCountryEnabled = loginParams.successRegistration ?: base.successRegistration
                        val isEmailInputEnabled = ParamMerge.merge(
                            loginParams.isEmailInputEnabled,
                            base.isEmailInputEnabled,
                            defaultLogin.isEmailInputEnabled,
                        ) as Boolean
                        val isPromoCodeEnabled = ParamMerge.merge(
                            loginParams.isPromoCodeEnabled,
                            base.isPromoCodeEnabled,
                            defaultLogin.isPromoCodeEnabled,
                        ) as Boolean
                        val isPromoOptionEnabled = ParamMerge.merge(
                            loginParams.isPromoOptionEnabled,
                            base.isPromoOptionEnabled,
                            defaultLogin.isPromoOptionEnabled,
                        ) as Boolean
                        val isPromoCodeEntryEnabled = ParamMerge.merge(
                            loginParams.isPromoCodeEntryEnabled,
                            base.isPromoCodeEntryEnabled,
                            defaultLogin.isPromoCodeEntryEnabled,
                        ) as Boolean
                        val isLoginRuleEnabled = ParamMerge.merge(
                            loginParams.isLoginRuleEnabled,
                            base.isLoginRuleEnabled,
                            defaultLogin.isLoginRuleEnabled,
                        ) as Boolean
                        val promoOptionRequired = loginParams.promoOptionRequiredMaxAge ?: base.promoOptionRequiredMaxAge
                        val contractRules = ParamMerge.merge(
                            loginParams.contractRules,
                            base.contractRules,
                            defaultLogin.contractRules,
                        ) as LoginRuleSet
                        // The merged values are passed positionally, so their order here must
                        // match the AuthParams.Login constructor.
                        loginParams = AuthParams.Login(
                            mobileInputEnabled,
                            isAccountCountryEnabled,
                            isEmailInputEnabled,
                            isPromoCodeEnabled,
                            isPromoOptionEnabled,
                            isPromoCodeEntryEnabled,
                            isLoginRuleEnabled,
                            promoOptionRequired,
                            contractRules,
                        )
                    }
                }
                val intentPhone = managerInfo.registration
                val phoneFormat = RegistrationDefaults.DEFAULT
                // Registration uses the same fallback as login, but never merges fields: a
                // non-default event value wins outright, otherwise g's value is used.
                val phoneInputFormat = if (intentPhone == phoneFormat) {
                    val intentData = intentContext.paramsState
                    if (intentData.registration != phoneFormat) intentData.registration else phoneFormat
                } else {
                    intentPhone
                }
                val smsParams = managerInfo.smsType
                val intentData = intentContext.paramsState
                val intentSmsType = intentContext.smsType
                var smsType = intentData.smsType
                val regular = SmsDefaults.DEFAULT
                // When the event's SMS params equal the default, smsType keeps the value taken
                // from g's params.
                if (smsParams == regular) {
                    if (smsType == regular) {
                        smsType = regular
                    }
                } else {
                    // Each merged flag falls back to false instead of a default object. The merge
                    // of isRegistration, then isOtpResend, then isSmsVerification fills
                    // SendSmsType's three positions in that order.
                    val isMobileLogin = ParamMerge.merge(smsParams.isRegistration, smsType.isRegistration, false) as Boolean
                    val smsRequestType = ParamMerge.merge(smsParams.isOtpResend, smsType.isOtpResend, false) as Boolean
                    val isRegistration = ParamMerge.merge(smsParams.isSmsVerification, smsType.isSmsVerification, false) as Boolean
                    smsType = SendSmsType(isMobileLogin, smsRequestType, isRegistration)
                }
                val updatedParams = currentParams.copy(
                    login = loginParams,
                    registration = phoneInputFormat,
                    smsType = smsType,
                )
                // The context-level SMS type is separate from the params-level one built above. It
                // comes from the event unless that equals the default, in which case g's context
                // value is used.
                val contextSmsType = if (eventSmsType == regular) {
                    if (intentSmsType != regular) intentSmsType else regular
                } else {
                    eventSmsType
                }
                // Only the authorization context of g is replaced. Every other part of the
                // navigation stack carries over through copy.
                return g.copy(
                    authorizationContext = currentContext.copy(
                        smsType = contextSmsType,
                        paramsState = updatedParams,
                    ),
                )
            }
            3 -> {
                val q = first as kotlinx.coroutines.Job
                val onConnected = second as ConnectivityCallback
                val connectionRetry = p1 as ScreenEvent
                // The job is cancelled before the retry event is handled, so whatever that job was
                // running cannot act alongside the new handling.
                q.cancel(null)
                onConnected.handle(connectionRetry)
                return Unit
            }
            4 -> {
                val drawBgColor = first as ScaledBoxMeasurePolicy
                val drawTopLeftColor = second as Placeable
                val drawStrokeWidth = p1 as CanvasSink
                // The offsets are converted to whole pixels through the placement scope. rtlAware
                // picks placeRelative, which mirrors the x position in right-to-left layouts,
                // while place uses the raw position with a zIndex of 0.
                val real = drawBgColor.rtlAware
                val animationMs = drawBgColor.x
                val currentEncodingMaxLength = drawBgColor.y
                when (real) {
                    true -> drawStrokeWidth.placeRelative(
                        drawTopLeftColor,
                        drawStrokeWidth.roundToPx(animationMs),
                        drawStrokeWidth.roundToPx(currentEncodingMaxLength),
                    )
                    false -> drawStrokeWidth.place(
                        drawTopLeftColor,
                        drawStrokeWidth.roundToPx(animationMs),
                        drawStrokeWidth.roundToPx(currentEncodingMaxLength),
                        0.0f,
                    )
                }
                return Unit
            }
            5 -> {
                val realDpSquare = first as SizeAnimation
                val size = second as Placeable
                val p = p1 as CanvasSink
                // The two offsets arrive packed in one Long, with the high 32 bits first and the
                // low 32 bits second. Example: 0x0000000A00000014 unpacks to w = 10 and h = 20.
                val packedSize = realDpSquare.offset(p).packedValue
                val w = (packedSize shr 32).toInt()
                val h = (packedSize and 0xFFFFFFFFL).toInt()
                // The same mirroring choice as kind 4 applies here, but the layer variants are
                // used, so the placeable is drawn in its own graphics layer.
                if (realDpSquare.rtlAware) {
                    p.placeRelativeWithLayer(size, w, h)
                } else {
                    p.placeWithLayer(size, w, h)
                }
                return Unit
            }
            6 -> {
                val p1Clicked = first as AdapterDelegateViewBindingViewHolder<*, *>
                val onPlayClickCallback = second as LambdaDispatcher
                val payloads = p1 as List<*>
                val clickView = p1Clicked.binding
                val target = p1Clicked.itemView
                val requestManager = com.bumptech.glide.a_2.e((clickView as GameItemBinding).image)
                val base = (p1Clicked.item() as GameItem).imageBaseUrl
                val path = (p1Clicked.item() as GameItem).id
                val inheritBase = PathFormatter.format(path)
                // The image URL is the item's base URL followed directly by the formatted id, with
                // no separator added here.
                val model = "$base$inheritBase"

                var glideRequest: RequestOptions2<Drawable> =
                    requestManager.load(
                            GlideUrl(
                                model,
                                0,
                            )
                        )
                        .placeholder(com.xslots.client.R.drawable.ic_games_placeholder)

                // The circle transform and the rounded-corner transform are applied one after
                // another on the same request before it is sent into the image view.
                glideRequest = glideRequest
                    .transform(CircleOptions(), true)

                val gameHolder = p1Clicked.binding as GameItemBinding
                val holderRoot = gameHolder.image
                val ctx = holderRoot.context
                // The corner radius is 4 dp rounded up to whole pixels. Example: density 2.75
                // gives ceil(11.0) = 11 px, and density 1.5 gives 6 px.
                val rx = Math.ceil((4f * ctx.resources.displayMetrics.density).toDouble()).toInt()
                glideRequest = glideRequest
                    .transform(RoundedCornersTransform(rx), true)
                glideRequest
                    .into(gameHolder.image)

                gameHolder.title.text = (p1Clicked.item() as GameItem).name
                // 0 and 8 are View.VISIBLE and View.GONE, so disabled games show the overlay and
                // also get a disabled container.
                gameHolder.overlay.visibility = if ((p1Clicked.item() as GameItem).isDisabled) 0 else 8
                gameHolder.container.isEnabled = !(p1Clicked.item() as GameItem).isDisabled

                // The click listener captures the holder itself rather than a position, and the
                // tag stores the game id on the item view.
                target.setOnClickListener(PlayClickListener(25, onPlayClickCallback, p1Clicked))
                target.tag = (p1Clicked.item() as GameItem).id

                return Unit
            }
            7 -> {
                val pluralsLines = first as BonusContent
                @Suppress("UNCHECKED_CAST")
                val prefixStr = second as (Any?) -> Any?
                val commentAuthor = p1 as ListBinder
                val bonusIds = pluralsLines.bonusIds
                // The list gets the bonus count up front, with a null key argument. Each row reads
                // from bonusIds by index through ListElementGetter, and ItemRenderer turns it into
                // content with prefixStr.
                val t = bonusIds.size
                val args = ListElementGetter(12, bonusIds)
                val bonusItems = ItemRenderer(bonusIds, prefixStr, 6)
                val n = ComposeLambda(bonusItems, true, 802480018)
                commentAuthor.items(t, null, args, n)
                return Unit
            }
            8 -> {
                val fullscreenController = first as SystemBarsController?
                val event = second as ValidationState
                val lambdaSettings = p1 as RecyclerView.ViewHolder
                // The bars behavior is read before it is changed, so the returned runnable
                // receives the earlier value. Without a controller, 1 is used.
                val focusedView = if (fullscreenController != null) fullscreenController.impl.barsBehavior() else 1
                // Fullscreen sets behavior 2 and hides the bars, and normal mode sets behavior 1
                // and shows them. Both calls are skipped when there is no controller.
                if (event.isFullscreen) {
                    if (fullscreenController != null) {
                        fullscreenController.setBarsBehavior(2)
                        fullscreenController.hide(519)
                    }
                } else if (fullscreenController != null) {
                    fullscreenController.setBarsBehavior(1)
                    fullscreenController.show(519)
                }
                return WindowActionRunnable(fullscreenController, focusedView, 0)
            }
            9 -> {
                val codeProvider = first as WebGameViewModel
                val bonusInfo: BonusInfo2? = second as BonusInfo2?
                val onEmit = p1 as ScreenRouter
                onEmit.backTo(null)
                val errorFormatter = codeProvider.errorFormatterProvider.get() as ErrorFormatter
                val errorCodeStr = bonusInfo?.code
                // A missing code or one that is not a number becomes 0. Example: "42" gives 42,
                // while null or "abc" give 0.
                val errorCode = errorCodeStr?.toIntOrNull() ?: 0
                // backTo(null) runs first, so the error screen is pushed onto a stack that has
                // already been unwound.
                onEmit.navigateTo(errorFormatter.errorScreen(errorCode = errorCode))
                return Unit
            }
            10 -> {
                val selectedBackgroundColor = first as BorderAnimation
                val colorPool = second as Placeable
                val alphaProvider = p1 as CanvasSink
                val real = selectedBackgroundColor.rtlAware
                val layoutInfo = selectedBackgroundColor.x
                val keyIndex = selectedBackgroundColor.y
                when (real) {
                    true -> alphaProvider.placeRelative(
                        colorPool,
                        alphaProvider.roundToPx(layoutInfo),
                        alphaProvider.roundToPx(keyIndex),
                    )
                    false -> alphaProvider.place(
                        colorPool,
                        alphaProvider.roundToPx(layoutInfo),
                        alphaProvider.roundToPx(keyIndex),
                        0.0f,
                    )
                }
                return Unit
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val switchFlow = first as (Any?, Any?) -> Any?
                val saveDate = second as MessagingResourceProvider
                val timestampPair = p1 as TimestampHolder
                // The timestamp value is the first argument and the current state value is the
                // second. Any result of switchFlow is dropped.
                switchFlow(timestampPair.value, saveDate.currentState().value)
                return Unit
            }
            12 -> {
                val bitAlphabet = first as MutableState<*>
                val bitDecoder = second as ArrayList<*>
                val canvas = p1 as CanvasSink
                val block = PlaceablesPlacer(1, bitDecoder)
                // The flag is true only while the placeables are being placed and is reset
                // straight afterwards. If placement throws, it is left set to true.
                canvas.placingInMotionFrame = true
                block.invoke(canvas)
                canvas.placingInMotionFrame = false
                bitAlphabet.value

                return Unit
            }
            13 -> {
                val assembly = first as ViewPager2
                val selectedItem = second as ContainerFragment2
                val items = p1 as Int
                // The page changes first. The window action is then posted to the main looper, so
                // it runs after the current message finishes and not inline.
                assembly.setCurrentItem(items)
                val context = selectedItem.b0()
                val currentFocus = selectedItem.Z().currentFocus
                val hideAction = LazyScreenFactory(11)
                // Nothing is posted when no view has focus, because the action needs that view's
                // window token.
                if (currentFocus != null) {
                    val token = currentFocus.windowToken
                    val runnable = DelayedWindowAction(context, token, hideAction, 2)
                    Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
                }
                return Unit
            }
            14 -> {
                val phoneCountryCodeValidator = first as PhoneInputHandler
                val countryCodeSelectAction = second as ScreenActions
                val phoneFormField = p1 as AdapterDelegateViewBindingViewHolder<*, *>
                val binding = phoneFormField.binding as PhoneFieldBinding
                // The field is reset and prepared before its callbacks are attached. The
                // after-formatting callback is a kind-15 dispatcher that shares this handler and
                // this holder.
                binding.phoneField.resetState()
                val phoneTextInput = binding.phoneField
                phoneTextInput.prepare()
                phoneTextInput.setAfterTextFormattingCallback(ActionDispatcher3(15, phoneCountryCodeValidator, phoneFormField))
                phoneTextInput.setCodeFocusable(false)
                phoneTextInput.setCodeClickListener(SelectCountryButtonClickListener(countryCodeSelectAction, 11))
                // The recycle hook and the bind block are registered here once, and the holder
                // then runs them on each recycle and on each bind.
                phoneFormField.onViewRecycled(AttributeBindingScope1(phoneFormField, 12))
                phoneFormField.bind(HolderBindBlock(phoneFormField, phoneFormField, 6))
                return Unit
            }
            15 -> {
                val invokeHandlerItem = first as PhoneInputHandler
                val notifyChanged = second as AdapterDelegateViewBindingViewHolder<*, *>
                val indices = p1 as String
                // The formatted text is forwarded together with the key of the item the holder is
                // currently bound to, which is read at call time.
                invokeHandlerItem.invoke(indices, (notifyChanged.item() as PhoneFieldItem).key)
                return Unit
            }
            16 -> {
                val region = first as ActionHandler2
                val disposalActionEvaluator = second as TaskLambda
                val q = p1 as AdapterDelegateViewBindingViewHolder<*, *>
                val scopedRender = q.binding as ProfileBinding2
                // Both buttons share one handler and differ only by the index passed, 0 for
                // primary and 1 for secondary.
                scopedRender.primaryButton.setOnClickListener(HandlerClickListener(region, 0))
                scopedRender.secondaryButton.setOnClickListener(HandlerClickListener(region, 1))
                ViewClickBinder.setOnClick(scopedRender.actionButton, CallbackLambda(disposalActionEvaluator, 22))
                q.bind(HolderBindBlock(q, q, 8))
                return Unit
            }
            17 -> {
                val view = first as NavigationBarView2
                @Suppress("UNCHECKED_CAST")
                val openSearchAction = second as () -> Unit
                val visible = p1 as View
                val searchField = view.searchField
                // The same click both opens and closes the search: a search field that is not
                // visible triggers the open action, and nothing else happens.
                if (searchField.visibility != View.VISIBLE) {
                    openSearchAction.invoke()
                    return Unit
                }
                // Closing clears focus and text before the field is hidden and reset. The title
                // and menu are then restored, and only after that are the two close callbacks
                // notified.
                searchField.getEditText().clearFocus()
                searchField.getEditText().setText("")
                searchField.visibility = View.GONE
                searchField.reset()
                view.titleContainer.visibility = View.VISIBLE
                view.menuView.restore()
                view.onSearchClosed.invoke()
                // The visibility callback is optional and always receives false here, while
                // onSearchClosed is always called.
                view.onSearchVisibilityChanged?.invoke(false)
                return Unit
            }
            18 -> {
                val stateHolder = first as NavigationState
                val currentScreen = second as NavigationTarget
                val linkText = p1 as RecyclerView2
                val navPage = stateHolder.navigator
                navPage.show(linkText, currentScreen)
                return Unit
            }
            19 -> {
                val chest = first as ItemClickState
                val awards = second as ItemClickListener
                val v = p1 as View
                // -1 is RecyclerView's value for a holder with no adapter position, so clicks
                // during a layout change are ignored.
                val invalidateVersionCurrent = chest.bindingPosition()
                if (invalidateVersionCurrent == -1) return Unit
                val dataInvalidateVersions = awards.items[invalidateVersionCurrent]
                // Items that are not prize descriptors are skipped without a callback.
                val award = dataInvalidateVersions as? PrizeDescriptor
                if (award == null) return Unit
                awards.onItemClick.invoke(award)
                return Unit
            }
            20 -> {
                val onSelect = first as ActionHandler2
                val binding = second as AdapterDelegateViewBindingViewHolder<*, *>
                val p1Clicked = p1 as View
                // The item type is read when the click happens, so the holder's current item
                // decides what is reported.
                val item = binding.item() as ProfileEditUiModelItemClickable
                onSelect.invoke(item.type)
                return Unit
            }
            21 -> {
                val onTextChange = first as EventHandler
                val binding = second as AdapterDelegateViewBindingViewHolder<*, *>
                val it = p1 as Editable
                // Each text change is reported first, then any shown error is cleared, so an error
                // disappears as soon as the user edits.
                onTextChange.invoke((binding.item() as ProfileEditUiModelItem).type, it.toString())
                val identityHolder = binding.binding as EmailFieldBinding
                identityHolder.textField.setErrorText("")
                identityHolder.textField.showError(false)
                return Unit
            }
            22 -> {
                val promoCodeErrorHandler = first as BalanceManagementViewModel
                val newCode = second as String
                val scopeWeakRefData = p1 as ScreenRouter
                // The new address is bound with an end-flow target of the personal data screen,
                // and wrapped as a bind-email confirmation screen.
                val sendResendParams = SendEmailIntention.Bind(newCode, EndFlowNavigation.ToPersonalDataScreen)
                val authorizationScreen = ConfirmSendEmailScreenParams.BindEmail(sendResendParams)
                scopeWeakRefData.navigateTo(SendConfirmationEmailScreen(authorizationScreen))
                return Unit
            }
            23 -> {
                val onRequest = first as TitleViewModel
                val documentUrl = second as String
                val data = p1 as ScreenRouter
                val store = onRequest.rulesScreenFactory
                val throttlerId = onRequest.ruleParams
                // Missing rule params fall back to the default. The third RuleData argument is
                // always an empty string here.
                val defaultType = throttlerId ?: DefaultRuleParams.VALUE
                val ruleData = RuleData(documentUrl, defaultType, "")
                data.navigateTo(store.getRulesFragmentOldScreen(ruleData, com.xslots.client.R.string.rules))
                return Unit
            }
            24 -> {
                val p1Clicked = first as AdapterDelegateViewBindingViewHolder<*, *>
                val onProvider = second as FunctionReference
                p1 as List<*>
                val binding = p1Clicked.binding as ProviderItemBinding
                // The scale type is set on each bind, before the image load starts.
                binding.logo.scaleType = ImageView.ScaleType.CENTER_CROP
                val binding1 = p1Clicked.binding as ProviderItemBinding
                val imageView = binding1.logo
                val urlData = (p1Clicked.item() as ProviderUIModel).imageUrl
                // The load completion callback and the click listener both capture the holder, so
                // they act on its item at the time they run.
                val b = DispatchingFunction1(p1Clicked, 29)
                ImageLoader.loadImage(
                    imageView,
                    urlData,
                    placeholderRes = com.xslots.client.R.drawable.ic_aggregator_placeholder,
                    transformations = arrayOf<ImageTransformation>(DefaultImageTransformation),
                    onLoaded = b,
                )
                binding.container.setOnClickListener(PlayClickListener(28, onProvider, p1Clicked))
                return Unit
            }
            25 -> {
                val selectProviderAction = first as FunctionReference
                val onItemSelectedAction = second as ProvidersFiltersAction
                val rangedBindScope = p1 as AdapterDelegateViewBindingViewHolder<*, *>
                // A new adapter and delegate setup is made each time this runs, and that adapter
                // is then owned by this holder's bindings.
                val adapter = ProvidersAdapter.DIFF_CALLBACK
                val providersAdapter = ProvidersAdapter(adapter)
                val factory = providersAdapter.delegatesManager
                val inflater = BindingInflater(17)
                val selectAction = ProviderActionFunction(selectProviderAction, 3)
                val matcher = TypeMatchPredicate(3, 9)
                val bindAction = ViewActions.INFLATE
                factory.addDelegate(SpecEntry(inflater, matcher, selectAction, bindAction))
                val binding = rangedBindScope.binding as ProviderBinding
                binding.providersList.setAdapter(providersAdapter)
                val filtersView = binding.container
                val b = ProviderActionFunction(onItemSelectedAction, 4)
                ViewClickBinder.setOnSafeClick(filtersView, b)
                // The bind block is a kind-26 dispatcher that captures this holder and the adapter
                // just built. Each bind therefore refreshes the same adapter and does not create a
                // new one.
                rangedBindScope.bind(ActionDispatcher3(26, rangedBindScope, providersAdapter))
                return Unit
            }
            26 -> {
                val p1Clicked = first as AdapterDelegateViewBindingViewHolder<*, *>
                val compatLayoutProvider = second as ProvidersAdapter
                p1 as List<*>
                val binding = p1Clicked.binding as ProviderBinding
                val itemView = p1Clicked.context
                val headerView = binding.header
                val sepTop = binding.content
                val sepBottom = binding.container
                headerView.setModel(HeaderModel((p1Clicked.item() as FilterCategoryUiModel).title))
                val allProviders = (p1Clicked.item() as FilterCategoryUiModel).items
                // Only provider models are counted. selectionCount and enabledProviders.size
                // always agree, because both count isSelected, and an empty list gives 0.
                val providerList = allProviders.filterIsInstance<ProviderUIModel>()
                val enabledProviders = providerList.filter { it.isSelected }
                val hasValidSelectionCount = providerList.isEmpty()
                val selectionCount = if (hasValidSelectionCount) 0 else providerList.count { provider -> provider.isSelected }
                // Example: 3 of 8 selected gives a valid selection, no counter, a visible list and
                // 3 items. 7 selected gives a counter of 7, a hidden list and the first 6 items. 0
                // selected gives no counter and a hidden list.
                val hasValidSelection = selectionCount in 1..6
                val hasEnabledProviders = enabledProviders.size > 6
                val countRightCell = binding.counter
                // The counter is shown only above 6 selections. At 1 to 6 the selected logos are
                // listed instead.
                if (hasEnabledProviders) {
                    countRightCell.setCount(enabledProviders.size)
                } else {
                    countRightCell.setCount(null)
                }
                when {
                    // A valid selection gives the container a background tint, 16 px-class margins
                    // on top and sides and a 12 bottom margin, and bottom padding on the content.
                    // The else branch resets all of these to zero.
                    hasValidSelection -> {
                        ViewTints.setBackgroundTint(
                            sepBottom,
                            ColorStateList.valueOf(AttrResolver.resolveColor(com.xslots.client.R.attr.uikitBackground, itemView)),
                        )
                        val layoutParams = sepBottom.layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = itemView.resources.getDimensionPixelSize(com.xslots.client.R.dimen.space_16)
                        layoutParams.marginStart = itemView.resources.getDimensionPixelSize(com.xslots.client.R.dimen.space_16)
                        layoutParams.marginEnd = itemView.resources.getDimensionPixelSize(com.xslots.client.R.dimen.space_16)
                        layoutParams.bottomMargin = itemView.resources.getDimensionPixelSize(com.xslots.client.R.dimen.space_12)
                        // The changed layout params are assigned back to the view, so that it
                        // takes up the new margins.
                        sepBottom.layoutParams = layoutParams
                        val verticalPadding = itemView.resources.getDimensionPixelSize(com.xslots.client.R.dimen.space_4)
                        sepTop.setPadding(sepTop.paddingLeft, sepTop.paddingTop, sepTop.paddingRight, verticalPadding)
                    }
                    else -> {
                        ViewTints.setBackgroundTint(
                            sepBottom,
                            ColorStateList.valueOf(
                                AttrResolver.resolveColor(
                                    com.xslots.client.R.attr.uikitBackgroundContent,
                                    itemView,
                                )
                            ),
                        )
                        val lp = sepBottom.layoutParams as LinearLayout.LayoutParams
                        lp.topMargin = 0
                        lp.marginStart = 0
                        lp.marginEnd = 0
                        lp.bottomMargin = 0
                        sepBottom.layoutParams = lp
                        val defaultVerticalPadding = 0
                        sepTop.setPadding(sepTop.paddingLeft, sepTop.paddingTop, sepTop.paddingRight, defaultVerticalPadding)
                    }
                }
                binding.providersList.visibility = if (hasValidSelection) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The list adapter never receives more than 6 items, even while the list is
                // hidden.
                compatLayoutProvider.setItems(enabledProviders.take(6))
                return Unit
            }
            27 -> {
                val gated = first as ValueCollector
                @Suppress("UNCHECKED_CAST")
                val options = second as ItemSet<Any?>?
                val convButton = p1
                // The collector always receives the value. The optional set receives it as well
                // only when it is not null.
                gated.accept(convButton)
                options?.add(convButton)
                return Unit
            }
            28 -> {
                val mSemaphore = first as CoroutineShutdownHandler
                var permissionGranted = second as Throwable?
                var mLevel = p1 as Throwable?
                synchronized(mSemaphore.lock) {
                    // A non-null second throwable becomes the cause. A non-null p1 that is not a
                    // CancellationException is attached to it as suppressed, and cancellations are
                    // dropped.
                    if (permissionGranted != null) {
                        if (mLevel != null) {
                            if (mLevel is CancellationException) {
                                mLevel = null
                            }
                            if (mLevel != null) {
                                permissionGranted.addSuppressed(mLevel)
                            }
                        }
                    } else {
                        // With no second throwable the cause is null, even when p1 holds an
                        // exception.
                        permissionGranted = null
                    }
                    mSemaphore.closeCause = permissionGranted
                    val atomic = mSemaphore.state
                    val it = LifecycleState.ShutDown
                    atomic.value = it
                }
                return Unit
            }
            else -> {
                val p1Clicked = first as BonusViewHolder2
                val clicked = second as ClickPayload
                val v = p1 as View
                @Suppress("UNCHECKED_CAST")
                val phone = p1Clicked.onSelected as (Any?, Any?) -> Unit
                val selectedBindInfo = clicked.bindInfo
                // An empty custom name falls back to the default name. The flag is true only when
                // a custom name exists. Example: an empty custom name with default "Card" reports
                // ("Card", false).
                val selectedItem = if (selectedBindInfo.customName.isEmpty()) selectedBindInfo.defaultName else selectedBindInfo.customName
                val isCardChecked = if (selectedBindInfo.customName.isNotEmpty()) {
                    true
                } else {
                    false
                }
                phone.invoke(selectedItem, isCardChecked)
                return Unit
            }
        }
    }
}
