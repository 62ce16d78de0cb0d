/*
 * Bundles many unrelated callbacks into one function type. Each instance stores up to three
 * captured values plus a case number, and invoke casts those values and its single argument to the
 * types that case expects before running it. The cases cover list and adapter updates, WebView
 * setup, view binding, scroll and fling animation frames, layout placement, text drawing, download
 * errors, click throttling and screen navigation for restore, phone and social login flows. No
 * state is shared between cases; mutable state lives in captured holders such as FloatRef,
 * BooleanRef, IntRef and LongHolder, which survive across repeated invocations. Every cast is
 * unchecked, so a case number that does not match the captured values fails only when invoke runs.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzad
import com.google.firebase.auth.internal.zzx
import com.xslots.client.R

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import kotlin.Pair
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.math.abs

import okhttp3.tls.internal.der.BasicDerAdapter
import okhttp3.tls.internal.der.DerWriter

import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.api.presentation.models.TokenRestoreData
import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen
import org.galtalin.security.impl.navigation.impl.SendConfirmationSMSScreen
import org.galtalin.ui_core.viewcomponents.webview.FixedWebView
import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.AggregatorGameCardCollection

/**
 * One [Function1] that runs the action selected by [caseId] on the values captured
 * in [first], [second] and [third].
 */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the fling callback of case 20, with the scroll node, job and scroll scope stored as
     * first, second and third in the order that case reads them.
     */
    constructor(
        scrollNode: ScrollAnimationNode,
        animationState: ScrollAnimationState,
        animationJob: kotlinx.coroutines.Job,
        scrollScope: LogicScrollScope
    ) : this(scrollNode, animationJob, scrollScope, 20)

    /**
     * Builds the per-frame scroll callback of case 24, with the previous offset as first, the
     * consumer as second and the updated offset as third, matching what that case reads.
     */
    constructor(
        previousOffset: FloatRef,
        consumer: ScrollConsumer,
        updatedOffset: FloatRef,
        flingConfig: FlingConfig
    ) : this(previousOffset, consumer, updatedOffset, 24)

    /**
     * Runs the case chosen by caseId. The argument o is supplied at call time (a state, a view, an
     * animation frame, a router and so on), while first, second and third were fixed at
     * construction. Most cases return Unit; case 1 returns the created WebView and the last branch
     * returns its argument.
     */
    override fun invoke(o: Any?): Any? {
        // Cases written in hex continue the decimal numbering, so 0x11 is 17 and 0x1c is 28; any
        // number outside 0 to 28 falls to the audit log branch at the end.
        return when (caseId) {
            0 -> {
                val pagerState = first as GameCardListAdapter
                val paymentBalance = second as AggregatorGameCardCollection
                val gameData = third as FooterAdapter
                val data = o as GameCardCollectionState

                // Items are submitted before the footer flag is computed. showLoadMore needs both
                // more pages and a non-empty footer adapter: hasMore true with a footer count of 0
                // keeps the load-more footer hidden.
                pagerState.submit(data.items)

                paymentBalance.showLoadMore = data.paging.hasMore && gameData.itemCount() > 0

                // refreshFooter runs after the flag changes, so the footer is refreshed with the
                // new value.
                paymentBalance.refreshFooter()

                // The placeholder is appended only when both adapters already hold items, so an
                // empty page gets no placeholder.
                if (gameData.itemCount() > 0 && pagerState.itemCount() > 0) {
                    pagerState.submit(PlaceholderItem(true))
                }

                kotlin.Unit
            }

            // Creates the game WebView with o as the Context. The initial URL is read once from
            // the current WebGameState in the state holder, so later changes to that state do not
            // reload the page from here.
            1 -> {
                val client = first as GameWebViewClient
                val chromeClient = second as GameWebChromeClient
                val _init_url = third as StateHolder<*>
                val it = o as Context

                FixedWebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Settings, clients and loadUrl are applied to fixedWebView inside the new
                    // view, not to the outer FixedWebView. If that property is null, the view is
                    // returned with only its layout params set.
                    fixedWebView?.run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        settings.run {
                            domStorageEnabled = true
                            javaScriptEnabled = true
                            loadWithOverviewMode = true
                            useWideViewPort = true
                            javaScriptCanOpenWindowsAutomatically = true
                            builtInZoomControls = true
                            displayZoomControls = false
                            // LOAD_NO_CACHE loads from the network instead of the HTTP cache, so
                            // each load fetches fresh content.
                            cacheMode = WebSettings.LOAD_NO_CACHE
                        }
                        // This is a static, process-wide switch. Calling it here turns off
                        // contents debugging for every WebView in the process, not only this one.
                        WebView.setWebContentsDebuggingEnabled(false)
                        isScrollbarFadingEnabled = false
                        setBackgroundColor(it.getColor(R.color.static_black))
                        setFixedWebViewClient(client)
                        webChromeClient = chromeClient
                        // The hardware layer type renders the WebView into an offscreen GPU layer.
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        // loadUrl comes last so the settings and both clients are in place before
                        // the first page starts loading.
                        loadUrl((_init_url.value as WebGameState).url)
                    }
                }
            }

            2 -> {
                // Wires header callbacks onto a view holder. The action and info button listeners
                // are set on the binding directly, and the share callbacks are passed into the
                // holder's bind block.
                val clientOnProfilePressed = first as ActionButtonHandler
                val clientOnAvatarPressed = second as InfoButtonHandler
                val clientOnSharePressed = third as HeaderCallbacks

                val binding = (o as BindingViewHolder).binding as HeaderItemBinding
                // The listeners wrap the captured handlers, so a click calls the handler captured
                // when this dispatcher was built.
                binding.header.setActionButtonClickListener(ClickAction(clientOnProfilePressed, 14))
                binding.header.setInfoButtonClickListener(ViewAction(clientOnAvatarPressed, 20))

                o.bind(HeaderBinder(o, clientOnSharePressed, o, clientOnSharePressed))

                kotlin.Unit
            }

            // Passes the binding stored under the binding_reference tag to safeBind. For view
            // groups only, it then walks every child view with a fragment manager taken from the
            // owner fragment, or from an activity implementing FragmentManagerHost when there is
            // no owner.
            3 -> {
                val safeBind = first as Function1<ViewBindingHolder, Unit>
                val owner = second as Fragment?
                val activity = third as Context?
                val root = o as View

                // The tag must hold a ViewBindingHolder; a missing tag yields null and the
                // non-null cast then fails.
                safeBind.invoke(root.getTag(R.id.binding_reference) as ViewBindingHolder)

                (root as? ViewGroup)?.let { vg ->
                    val manager = owner?.q() ?: (activity as? FragmentManagerHost)?.hostFragmentManager()
                    // manager may be null when neither source provides one; it is still handed to
                    // the per-view action.
                    ViewTreeUtils.forEachView(vg, ViewAction(manager, 23))
                }

                kotlin.Unit
            }

            4 -> {
                // Runs once per animation frame. It syncs the frame into the animatable's internal
                // state and clamps the new value. If clamping changed the value, it writes the
                // clamped value to both the internal state and the result, stops the animation and
                // records this in shouldModify.
                val fromSerialized = first as ClampedAnimatable
                val updated = second as AnimationResult
                val shouldModify = third as BooleanRef
                val frame = o as AnimationFrame

                // The sync happens before the value is read, so the clamp sees the frame's latest
                // value.
                AnimationSync.updateState(frame, fromSerialized.internalState)
                (frame.valueState as MutableValueState<Any?>).value.let { offset ->
                    ClampedAnimatable.clamp(fromSerialized, offset).also { newOffset ->
                        if (newOffset != (frame.valueState as MutableValueState<Any?>).value) {
                            (fromSerialized.internalState.valueState as MutableValueState<Any?>).value = newOffset
                            (updated.valueState as MutableValueState<Any?>).value = newOffset
                            // Example: with a clamp range of 0 to 100, a frame value of 104 clamps
                            // to 100. Since 100 differs from 104, both states become 100 and the
                            // frame is cancelled, so the animation ends at the bound. A value of
                            // 50 passes unchanged and the animation continues.
                            frame.cancel()
                            shouldModify.value = true
                        }
                    }
                }

                kotlin.Unit
            }

            5 -> {
                // Handles a failed download for url and fileName. The first matching error type
                // wins, so an error that is both retryable and interrupted is treated as
                // retryable. Status branches emit to the status flow before posting to the event
                // state.
                val service = first as DownloadController
                val jsonDto = service.status
                val state = service.events
                val url = second as String
                val fileName = third as String
                val err = o as Throwable

                when {
                    // 416: the requested byte range can no longer be served
                    err is HttpStatusException && err.statusCode == 416 -> {
                        // The restart status is emitted before the partial data for this url is
                        // discarded and the restart event is posted.
                        jsonDto.emit(DownloadRestarting)
                        service.partialDownloads.discard(url)
                        state.update(null, RestartDownloadEvent)
                    }

                    err is RetryableDownloadError -> {
                        // supportsSilentResume true marks this failure as resumable, unlike the
                        // final branch, which reports false.
                        jsonDto.emit(DownloadFailed(supportsSilentResume = true))
                        state.update(null, DownloadFailedEvent)
                    }

                    err is InterruptedDownloadError -> {
                        // An interrupted download emits no status. Its url is queued for resume,
                        // and a resume event carrying both url and file name is posted.
                        service.resumeQueue.enqueue(url)
                        state.update(null, ResumeDownloadEvent(url, fileName))
                    }

                    else -> {
                        // Any other throwable lands here as a non-resumable failure, including a
                        // 416 carried by an exception type other than HttpStatusException.
                        jsonDto.emit(DownloadFailed(supportsSilentResume = false))
                        state.update(null, DownloadFailedEvent)
                    }
                }

                Unit
            }

            6 -> {
                // Fills a lazy list from the element list. Spacers reuse one shared content
                // object, and headers and buttons each add one item. A group adds one item per
                // member, with a key provider only when useKeys is true.
                val contents = first as ItemList<*>
                val marathonItems = second as Function1<*, *>
                val clickListener = third as Function0<*>
                val lazyList = o as LazyListBuilder

                contents.forEach { element ->
                    when (element) {
                        is SpacerElement -> {
                            // The spacer content is a shared singleton, so every spacer adds the
                            // same content object.
                            LazyListBuilder.item(lazyList, ListSingletons.spacerContent)
                        }

                        is HeaderElement -> {
                            LazyListBuilder.item(
                                lazyList,
                                ComposableContent(HeaderContent(element, 1), true, 747601276)
                            )
                        }

                        is ButtonElement -> {
                            LazyListBuilder.item(
                                lazyList,
                                ComposableContent(ButtonContent(5, element, clickListener), true, -1208545637)
                            )
                        }

                        is GroupElement -> {
                            val itemGroup = element
                            // With useKeys true, a key provider over the group items is passed.
                            // The false branch passes null for keys and otherwise builds the same
                            // content with a different last argument.
                            when (itemGroup.useKeys) {
                                true -> lazyList.items(
                                    itemGroup.items.size,
                                    ItemKeyProvider(3, GroupKeySelector(29, 0.toByte()), itemGroup.items),
                                    ItemTypeProvider(3, itemGroup.items),
                                    ComposableContent(
                                        GroupItemContent(itemGroup.items, itemGroup, marathonItems, 0),
                                        true,
                                        2039820996
                                    )
                                )

                                false -> lazyList.items(
                                    itemGroup.items.size,
                                    null,
                                    ItemTypeProvider(4, itemGroup.items),
                                    ComposableContent(GroupItemContent(itemGroup.items, itemGroup, marathonItems, 1), true, 2039820996)
                                )
                            }
                        }

                        else -> {
                            // If WhenChecks.noMatch returns, the loop stops at this element and
                            // invoke returns null instead of Unit. Items added for earlier
                            // elements stay in the list.
                            WhenChecks.noMatch()
                            return null
                        }
                    }
                }
            }

            7 -> {
                // Sets up tabs for a view holder. A TabLayoutMediator links the tab layout to the
                // pager, and the selection listener goes into the bind block. The attach and
                // detach handlers both receive this one mediator, the label map, the config and
                // one selection callback.
                val onTabSelectedListener = first as Function1<*, *>
                val tabLabels = second as LinkedHashMap<*, *>
                val tabsConfig = third as TabsConfig
                val binding = (o as BindingViewHolder).binding as TabsItemBinding

                // A single TabSelectionCallback is created per invocation and shared by the attach
                // and detach handlers, so both refer to the same object.
                TabSelectionCallback(o, 1).let { lastWeek ->
                    val tabLayoutMediator = TabLayoutMediator(
                        binding.tabLayout,
                        binding.pagerContainer.viewPager,
                        TabConfigurator(o, 1)
                    )
                    o.bind(TabsBinder(o, onTabSelectedListener))
                    o.onAttach(TabsLifecycleHandler(o, tabLayoutMediator, tabLabels, tabsConfig, lastWeek))
                    o.onDetach(TabsLifecycleHandler(o, tabLayoutMediator, lastWeek, tabsConfig, tabLabels))
                }

                kotlin.Unit
            }

            8 -> {
                // Applies animated layer transforms. The two DpValue states become pixel offsets
                // by multiplying with the layer's current density, and the third state becomes
                // alpha. Example: density 2.5 and an x value of 8 give an x offset of 20 pixels.
                val rotationDegrees = first as StateHolder<*>
                val scale = second as StateHolder<*>
                val vertical = third as StateHolder<*>
                o as LayerScope

                // The first holder's value drives the x offset and the second holder's value
                // drives the y offset.
                val offsetX = (rotationDegrees.value as DpValue).value
                o.setOffsetX(o.densityHolder.density() * offsetX)

                val offsetY = (scale.value as DpValue).value
                o.setOffsetY(o.densityHolder.density() * offsetY)

                // Alpha accepts any Number, so an Int or Double state works as well as a Float.
                o.setLayerAlpha((vertical.value as Number).toFloat())

                kotlin.Unit
            }

            9 -> {
                // Encodes the captured value third through the adapter's codec into the DER
                // writer; o is not read.
                val codegen = first as BasicDerAdapter<Any?>
                val content = second as DerWriter

                // third is passed as it is. BasicDerAdapter<Any?> comes from an unchecked cast, so
                // a value of the wrong type fails only inside encode.
                codegen.codec.encode(content, third)

                Unit
            }

            10 -> {
                // Sets the receiver's primary action property to a labeled action whose callback
                // forwards to the handler with the captured arguments.
                val label = first as String
                val api = second as ActionHandler
                val manager = third as ActionArguments
                val response = o as PropertyReceiver

                // The callback is built on every invocation, so each receiver gets its own
                // instance.
                val track = ActionCallback(20, api, manager)

                response.set(ActionKeys.primaryAction, LabeledAction(label, track))

                Unit
            }

            11 -> {
                // Navigates to the SMS confirmation screen. Its params combine the transaction
                // string, the token and details from the SMS request, the phone number from the
                // binding data, and a BindPhoneNumberScreen built from that same binding data.
                val manager = first as PhoneBindingViewModel
                val transaction = second as String
                val dispatcher = third as SmsRequestResult
                val router = o as ScreenRouter

                // bindingData is read once, and both the phone number and the screen are taken
                // from that one value.
                val bindingData = manager.bindingData
                SmsConfirmationParams(
                    transaction,
                    dispatcher.token,
                    bindingData.phoneNumber(),
                    dispatcher.details,
                    BindPhoneNumberScreen(bindingData)
                ).let {
                    router.navigateTo(SendConfirmationSMSScreen(it))
                }

                kotlin.Unit
            }

            12 -> {
                // Adds one lazy-list item per element of the captured list with a null key
                // provider. Both captured functions are passed to each entry's content.
                val codegen = first as ArrayList<*>
                val blank = second as Function2<*, *, *>
                val itemCallback = third as Function1<*, *>
                val lazyList = o as LazyListBuilder

                lazyList.items(
                    codegen.size,
                    null,
                    EntryTypeProvider(2, codegen),
                    ComposableContent(
                        EntryContent(codegen, blank, itemCallback, 1),
                        true,
                        802480018
                    )
                )

                Unit
            }

            13 -> {
                // Adds two blocks of items, top items first and bottom items second, each with its
                // own key and type providers. Top items therefore always come before bottom items
                // in the list.
                val sections = first as ListSections
                val screen = second as ListScreen
                val blank = third as Function1<*, *>
                val lazyList = o as LazyListBuilder

                // Each block's size is read at call time. An empty block adds nothing, and the
                // other block is still added.
                val pinToMoveAction = sections.topItems
                lazyList.items(
                    pinToMoveAction.size,
                    ItemKeyProvider(5, SectionKeySelector(26, 0.toByte()), pinToMoveAction),
                    ItemTypeProvider(5, pinToMoveAction),
                    ComposableContent(
                        SectionItemContent(pinToMoveAction, sections, screen, blank),
                        true,
                        2039820996
                    )
                )

                val plainValue = sections.bottomItems
                lazyList.items(
                    plainValue.size,
                    ItemKeyProvider(6, SectionKeySelector(27, 0.toByte()), plainValue),
                    ItemTypeProvider(6, plainValue),
                    ComposableContent(
                        SectionItemContent(plainValue, screen, sections, blank),
                        true,
                        2039820996
                    )
                )

                Unit
            }

            14 -> {
                // Handles the email-confirmed event of the restore flow. It builds restore data
                // from the event's token and guid, marked as restore by email, and navigates to
                // the email confirmation screen with the origin from the restore intention.
                val accessToken = first as RestorePasswordViewModel
                val access = second as EmailConfirmedEvent
                val refreshToken = third as SendEmailIntention.RestorePassword
                val t = o as ScreenRouter

                val restoreToken = access.restoreToken
                RestoreScreens.emailConfirmationScreen(
                    accessToken.screens,
                    TokenRestoreData(restoreToken.token, restoreToken.guid, RestoreType.RESTORE_BY_EMAIL),
                    refreshToken.origin
                ).let {
                    t.navigateTo(it)
                }

                kotlin.Unit
            }

            15 -> {
                // When accounts load, builds the same restore data as case 14 and shows the
                // account selection screen. It uses replaceScreen instead of navigateTo, and
                // passes the account list through CollectionsKt.s0.
                val securityRepository = first as RestorePasswordViewModel
                val event = second as AccountsLoadedEvent
                val forceReason = third as SendEmailIntention.RestorePassword
                val callback = o as ScreenRouter

                val restoreToken = event.restoreToken
                callback.replaceScreen(
                    securityRepository.screens.selectAccountScreen(
                        TokenRestoreData(restoreToken.token, restoreToken.guid, RestoreType.RESTORE_BY_EMAIL),
                        CollectionsKt.s0(event.accounts),
                        forceReason.origin
                    )
                )

                kotlin.Unit
            }

            16 -> {
                val repo = first as RestorePasswordViewModel
                val confirmResetPassword = second as RestoreEvent
                val captchaData = third as SendEmailIntention.RestorePassword
                val navigator = o as ScreenRouter

                // This cast lets the case accept only an AccountChosenEvent; any other
                // RestoreEvent throws before navigation.
                confirmResetPassword as AccountChosenEvent

                val restoreToken = confirmResetPassword.restoreToken
                // Replaces the current screen with the new password screen, carrying restore data
                // built the same way as in cases 14 and 15.
                navigator.replaceScreen(
                    repo.screens.newPasswordScreen(
                        TokenRestoreData(restoreToken.token, restoreToken.guid, RestoreType.RESTORE_BY_EMAIL),
                        captchaData.origin
                    )
                )

                kotlin.Unit
            }

            0x11 -> {
                // Replaces the current screen with the SMS phone confirmation screen. Phone,
                // country code, resend time and the authenticated flag come from the state, and
                // the token comes from the SMS result. The confirmation type argument is built
                // from ConfirmationType.SMS.
                val app = first as PhoneConfirmationViewModel
                val service = second as PhoneConfirmationState
                val mail = third as SmsTokenResult
                val logger = o as ScreenRouter

                PhoneConfirmationParams(
                    service.phone,
                    mail.token,
                    service.countryCode,
                    kotlin.collections.a.c(ConfirmationType.SMS),
                    service.resendTime,
                    service.isAuthenticated
                ).let { processed ->
                    logger.replaceScreen(app.phoneScreenFactory.getConfirmPhoneNumberBySmsScreen(processed))
                }

                kotlin.Unit
            }

            0x12 -> {
                // Places previously measured items at the shared offset clamped to zero or more,
                // then places the new items at (0, 0), all with a zero z value. Example: an offset
                // of -12 puts the previous items at (0, 0), while 30 puts them at (0, 30).
                val prev: ArrayList<MeasuredItem> = first as ArrayList<MeasuredItem>
                val current: ArrayList<MeasuredItem> = second as ArrayList<MeasuredItem>
                val itemsOffsets = third as IntRef
                val canvas = o as LayoutPlacer

                val measuredViewsSize = prev.size
                for (i in 0 until measuredViewsSize) {
                    canvas.place(
                        prev[i],
                        0,
                        itemsOffsets.value.coerceAtLeast(minimumValue = 0),
                        0f
                    )
                }
                val newViewsSize = current.size
                for (i in 0 until newViewsSize) {
                    canvas.place(current[i], 0, 0, 0f)
                }
                kotlin.Unit
            }

            0x13 -> {
                // Runs once per animation frame. It turns the change in the animated value since
                // the last frame into a scroll on the position controller, then measures how far
                // the position actually moved.
                val lastFirstItemOffset = first as FloatRef
                val scrollingDelegate = second as ScrollPositionController
                val firstItemOffset = third as FloatRef
                val sd = o as AnimationFrame

                val valueState = sd.valueState as MutableValueState<Any?>

                // Example: last offset 100 and frame value 130 give a scrollAmount of 30. If the
                // controller moves only 12, the gap of 18 exceeds 0.5 and the animation is
                // cancelled.
                val scrollAmount = (valueState.value as Number).toFloat() - lastFirstItemOffset.value

                val before = scrollingDelegate.position.current()

                scrollingDelegate.scrollTo(
                    before + scrollAmount
                )

                val consumed = scrollingDelegate.position.current() - before

                // The last offset becomes the frame value, not before plus consumed, so the next
                // delta is measured from the animation's own progress.
                lastFirstItemOffset.value = (valueState.value as Number).toFloat()

                // The frame velocity is converted to a float and stored in the captured holder, so
                // the caller can read the latest velocity.
                firstItemOffset.value = (sd.converter.toValue.invoke(sd.velocity) as Number).toFloat()

                // The 0.5 tolerance allows small rounding gaps. A larger unconsumed part means the
                // controller did not follow the animation, so no further frames are run.
                if (abs(scrollAmount - consumed) > 0.5f) sd.cancel()

                kotlin.Unit
            }

            0x14 -> {
                // Called with the velocity left after a fling. It dispatches that velocity as a
                // scroll through the scope's logic and cancels the animation job when less than
                // all of it was consumed.
                val onScrollFinished = first as ScrollAnimationNode
                val animationJob = second as kotlinx.coroutines.Job
                val animationSpec = third as LogicScrollScope
                val availableVelocity = o as Float

                // sign is -1 unless reverseDirection is set. The velocity is flipped before
                // conversion and flipped back afterwards, so the comparison happens in the
                // caller's direction.
                val sign = if (onScrollFinished.reverseDirection) 1f else -1f

                val scaledVelocity = sign * availableVelocity

                val logic = onScrollFinished.scrollLogic

                val previousValue = logic.reverseIfNeeded(logic.toOffset(scaledVelocity))

                val scopeLogic = animationSpec.logic

                val returnVelocity = scopeLogic.performScroll(scopeLogic.source, previousValue, 1)

                // Example: with reverseDirection false and a velocity of 800, the scaled value is
                // -800. If the scroll result maps back to -500, frameDuration is 500; since 500 <
                // 800, the job is cancelled with the message below. If all 800 is consumed,
                // nothing happens.
                val frameDuration = logic.offsetToFloat(logic.reverseIfNeeded(returnVelocity)) * sign

                if (abs(frameDuration) < abs(availableVelocity)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($frameDuration < $availableVelocity)"
                    animationJob.cancel(
                        CancellationException(message).apply {
                            // initCause(null) sets the cause to null explicitly. A Throwable
                            // accepts initCause only once, so no cause can be attached later.
                            initCause(null)
                        }
                    )
                }

                kotlin.Unit
            }

            0x15 -> {
                // Draws a text field, with o as the draw scope; nothing is drawn until a layout
                // result exists. It paints at most one highlight, then the paragraph, clipping to
                // the layout size when the text overflows.
                val rebConfigFlow = first as TextFieldDrawState
                val rebEntry = second as TextFieldValueHolder
                val entry = third as OffsetMapping
                val rewardInfo = o as TextDrawScope?
                val layoutHolder = rebConfigFlow.layoutResult()
                if (layoutHolder != null) {
                    val r = rewardInfo!!.drawContext().canvas()
                    val rebState = (rebConfigFlow.selectionState as MutableValueState<Any?>).value as TextRangeValue
                    val _finalEntry = (rebConfigFlow.previewState as MutableValueState<Any?>).value as TextRangeValue
                    val localEntry = layoutHolder.layout
                    val paragraph = localEntry.paragraph
                    val layoutInput = localEntry.input
                    val rScrollState = rebConfigFlow.highlightPaint
                    val rScroll = rebConfigFlow.selectionColor

                    // At most one highlight is drawn, checked in this order. A non-collapsed
                    // selection uses the selection color. Otherwise a non-collapsed preview range
                    // uses a fifth of the text color's alpha. Otherwise a non-collapsed
                    // composition range uses the selection color.
                    if (!TextRangeValue.isCollapsed(rebState.packed)) {
                        rScrollState.setColor(rScroll)
                        // Range ends are given in the original text and mapped through the offset
                        // mapping before the path is built. Example: a selection of 2 to 5, with a
                        // mapping that inserts one character at index 0, gives 3 to 6. A range
                        // that maps to equal offsets draws nothing.
                        val startOffset = entry.toTransformed(TextRangeValue.min(rebState.packed))
                        val endOffset = entry.toTransformed(TextRangeValue.max(rebState.packed))

                        if (startOffset != endOffset) r.drawPath(localEntry.pathForRange(startOffset, endOffset), rScrollState)
                    } else if (!TextRangeValue.isCollapsed(_finalEntry.packed)) {
                        val styleColor = layoutInput.style.color()
                        // 16L stands for a color that is not set
                        val highlightColor = (if (styleColor == 16L) null else ColorValue(styleColor))?.value
                            ?: ColorValue.DEFAULT
                        // Example: a text color with alpha 1.0 gives a preview highlight in the
                        // same color with alpha 0.2.
                        rScrollState.setColor(ColorValue.withAlpha(ColorValue.alpha(highlightColor) * 0.2f, highlightColor))
                        val startOffset = entry.toTransformed(TextRangeValue.min(_finalEntry.packed))
                        val endOffset = entry.toTransformed(TextRangeValue.max(_finalEntry.packed))

                        if (startOffset != endOffset) r.drawPath(localEntry.pathForRange(startOffset, endOffset), rScrollState)
                    } else if (!TextRangeValue.isCollapsed(rebEntry.composition)) {
                        rScrollState.setColor(rScroll)
                        val composition = rebEntry.composition
                        val startOffset = entry.toTransformed(TextRangeValue.min(composition))
                        val endOffset = entry.toTransformed(TextRangeValue.max(composition))

                        if (startOffset != endOffset) r.drawPath(localEntry.pathForRange(startOffset, endOffset), rScrollState)
                    }

                    val clipToBounds = localEntry.hasVisualOverflow() && layoutInput.overflow != 3

                    if (clipToBounds) {
                        val layoutSize = localEntry.size
                        // The size packs the width as an integer in the high 32 bits and the
                        // height in the low 32 bits. Each half is converted to a float, and the
                        // raw bits are repacked the same way as the rectangle size. Example: width
                        // 200 and height 50 become the bit patterns of 200.0 and 50.0, starting at
                        // offset 0.
                        val widthBits = (layoutSize shr 32).toInt().toFloat().toRawBits().toLong()
                        val heightBits = (layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                        val bounds = RectFactory.fromOffsetAndSize(
                            0L,
                            (heightBits and 0xffffffffL) or (widthBits shl 32)
                        )
                        // save is paired with restore in the finally block, so the clip is removed
                        // even if painting throws.
                        r.save()
                        DrawCanvas.clipRect(r, bounds)
                    }

                    val spanAttributes = layoutInput.style.spanStyle
                    // Missing span attributes fall back to no decoration, no shadow and fill
                    // drawing.
                    val zoomScrollOffset = spanAttributes.decoration ?: Decoration.NONE
                    val canvas = spanAttributes.foreground
                    val topPadding = spanAttributes.shadow ?: ShadowSpec.NONE
                    val localScrollOffset = spanAttributes.drawStyle ?: FillMode

                    try {
                        // A brush takes precedence over a solid color. An unspecified foreground
                        // uses alpha 1 with a brush, or the default color without one.
                        val brush = canvas.brush()
                        if (brush != null) {
                            paragraph.paintWithBrush(
                                r,
                                brush,
                                if (canvas !== UnspecifiedForeground) canvas.alpha() else 1f,
                                topPadding,
                                zoomScrollOffset,
                                localScrollOffset
                            )
                        } else {
                            paragraph.paintWithColor(
                                r,
                                if (canvas !== UnspecifiedForeground) canvas.color() else ColorValue.DEFAULT,
                                topPadding,
                                zoomScrollOffset,
                                localScrollOffset
                            )
                        }
                    } finally {
                        if (clipToBounds) {
                            r.restore()
                        }
                    }
                }
                kotlin.Unit
            }

            0x16 -> {
                // Called when a deferred result completes, with the failure or null. Cancellation
                // cancels the continuation, any other error resumes it with that error, and
                // success maps the completed value through the mapper before resuming.
                val autoDownloadAction = first as DeferredResult
                val cancellableContinuation = second as ResultContinuation
                val refsToParent = third as ResultMapper

                (o as Throwable?).let {
                    if (it != null) {
                        // CancellationException is checked first, so a cancellation reaches the
                        // continuation as a cancel rather than as an ordinary error.
                        if (it is CancellationException) {
                            cancellableContinuation.cancel(it)
                        } else {
                            cancellableContinuation.resumeWithError(it)
                        }
                    } else {
                        // getCompleted is reached only when o is null, that is, when no failure
                        // was passed.
                        cancellableContinuation.resumeWithValue(refsToParent.invoke(autoDownloadAction.getCompleted()))
                    }
                }

                kotlin.Unit
            }

            0x17 -> {
                // Throttles clicks: the block runs only if no click has been recorded yet, or if
                // more than the interval has passed since the last accepted click. Example with a
                // 500 ms interval and a last click at 1000: a click at 1400 is dropped, while one
                // at 1600 runs and becomes the new reference.
                val minInterval = first as ClickThrottle
                val clientBlock = second as Function1<Any?, *>
                val param = third as LongHolder

                // uptimeMillis is monotonic and does not count deep sleep, so changing the wall
                // clock does not affect throttling.
                val now = SystemClock.uptimeMillis()
                // A stored 0 means no click yet. The difference must strictly exceed the interval,
                // so a click exactly 500 ms after the last one is still dropped.
                if (param.get() == 0L ||
                    (now - param.get()) > minInterval.intervalMillis
                ) {
                    // The time is stored before the block runs, so a block that throws still
                    // counts as accepted.
                    param.set(now)
                    clientBlock(o)
                }

                kotlin.Unit
            }

            0x18 -> {
                // Performs the same per-frame step as case 19, except that the consumer reports
                // the consumed distance directly instead of it being read from the position before
                // and after.
                val previousOffset = first as FloatRef
                val scrollingDelegate = second as ScrollConsumer
                val updateOffset = third as FloatRef
                val sd = o as AnimationFrame
                val currentValue = ((sd.valueState as MutableValueState<Any?>).value as Number).toFloat()

                val scrollAmount = currentValue - previousOffset.value

                // Example: previous 10 and current 25 give a delta of 15. A consumer that takes
                // all 15 lets the animation continue; one that takes 14 leaves 1, which exceeds
                // 0.5 and cancels it.
                val consumed = scrollingDelegate.consume(scrollAmount)

                previousOffset.value = ((sd.valueState as MutableValueState<Any?>).value as Number).toFloat()

                updateOffset.value = (sd.converter.toValue.invoke(sd.velocity) as Number).toFloat()

                if (abs(scrollAmount - consumed) > 0.5f) sd.cancel()
                kotlin.Unit
            }

            0x19 -> {
                // Builds a menu from the state's entries. Action entries become items, and system
                // entries are added only on API 28 or later. Dividers add a shared divider, and
                // any other entry type is skipped.
                val mediaFiles = first as MenuState
                val context = second as Context
                val pickMedia = third as MenuCallbacks

                val lazyList = o as MenuBuilder
                val media = mediaFiles.entries
                val count = media.size
                for (i in 0 until count) {
                    when (val component = media[i]) {
                        is ActionEntry -> {
                            val url = component
                            // An iconRes of 0 means no resource, so the item is added with a null
                            // icon.
                            val icon = if (url.iconRes == 0) {
                                null
                            } else {
                                ComposableContent(EntryIcon(url, 0), true, -1930700965)
                            }
                            MenuBuilder.addItem(lazyList, EntryLabel(url, 13), icon, EntryAction(11, url, pickMedia), 6)
                        }

                        is SystemEntry -> {
                            // API 28 is Android 9; on older versions, system entries are left out
                            // entirely.
                            if (Build.VERSION.SDK_INT >= 28) {
                                SystemMenuItems.add(lazyList, context, component)
                            }
                        }

                        is DividerEntry -> lazyList.items.add(MenuElements.DIVIDER)

                        else -> {}
                    }
                }
                kotlin.Unit
            }

            0x1a -> {
                // Places one measured item shifted by the animated offset along the node's
                // orientation only. Horizontal moves x, vertical moves y, and the other axis stays
                // 0.
                val clearScrollOffsetsWith = first as LookaheadAwareNode
                val fakeStraw = second as AnimatedOffsetNode
                val measureableAndPreviousPlaceables = third as MeasuredItem
                val canvas = o as LayoutPlacer

                val offsetAnimation = fakeStraw.offsetAnimation
                // During lookahead, the offset animation's target value is used, so the lookahead
                // pass sees the final position; otherwise the current animated value is used.
                val vercity = if (clearScrollOffsetsWith.isLookingAhead())
                    offsetAnimation.converter().toFloat((fakeStraw.offsetAnimation.targetState as ObservedState<*>).value)
                else offsetAnimation.currentValue()

                val coerce = if (fakeStraw.orientation == v8e.Horizontal) vercity else 0f

                val animatedScrollX = if (fakeStraw.orientation == v8e.Vertical) vercity else 0f

                // placingWithLayer is set only around this one place call and reset right after
                // it.
                canvas.placingWithLayer = true

                // Float offsets are rounded to whole pixels by FloatRounding.round before
                // placement.
                canvas.place(
                    measureableAndPreviousPlaceables,
                    FloatRounding.round(coerce),
                    FloatRounding.round(animatedScrollX),
                    0f
                )

                canvas.placingWithLayer = false
                kotlin.Unit
            }

            0x1b -> {
                // Finishes a social sign-in. It builds a result from the dialog's initial screen,
                // the token, a secret read from the auth result, and the user's display name and
                // email, using empty strings for missing values. The result is posted under
                // SUCCESS_SOCIAL when B returns true, and then k0 is called.
                val firebaseAuthSettings = first as SocialLoginDialog
                val authResult = second as AuthResult
                val user = third as FirebaseUser
                val updateDict = o as SocialTokenData

                val initScr = firebaseAuthSettings.initScreen
                val token = updateDict.token
                val accessToken = token ?: ""
                val tokenSecret = (authResult as zzx).c?.f ?: ""
                // A null token throws before any result is built or posted, so k0 is not reached
                // in that case.
                if (token == null) {
                    throw UninitializedPropertyAccessException("lateinit property json has not been initialized")
                }
                val appOpenInfo = SocialLoginResult(
                    initScr,
                    accessToken,
                    tokenSecret,
                    "",
                    displayName = (user as zzad).b.e ?: "",
                    email = (user as zzad).b.f ?: ""
                )
                if (firebaseAuthSettings.B()) {
                    // The same SUCCESS_SOCIAL string is both the event key and the bundle key that
                    // holds the result.
                    firebaseAuthSettings.t().i0(
                        "SUCCESS_SOCIAL",
                        BundleFactory.of(Pair("SUCCESS_SOCIAL", appOpenInfo))
                    )
                }

                firebaseAuthSettings.k0()

                kotlin.Unit
            }

            0x1c -> {
                // Forwards the optional error to onError every time. It then calls
                // executeWhenDownloaded with null only if the context passes
                // ContextChecks.isAvailable.
                val onError = first as Function1<Throwable?, Unit>
                val context = second as Context
                val executeWhenDownloaded = third as Function1<Any?, Unit>

                onError(o as Throwable?).also {
                    context.takeIf { ContextChecks.isAvailable(it) }?.run {
                        executeWhenDownloaded(null)
                    }
                }

                kotlin.Unit
            }

            else -> {
                // Submits the audit log entry with device information read from the context; o is
                // cast to Void? and returned.
                val owner = first as AuditLogPresenter
                val auditLogEntry = second as AuditLogEntry
                val it = third as Context
                val th = o as Void?

                owner.submit(auditLogEntry, DeviceInfo.from(it))
                // Void has no instances, so the returned value is null whenever the cast succeeds.
                th
            }
        }
    }
}
