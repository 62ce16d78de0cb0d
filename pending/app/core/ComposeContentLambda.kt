/*
 * Routes one shared function object to one of many screen pieces, chosen by caseIndex and fed the
 * three captured arguments. Most cases cast the arguments and hand them, with the Composer from
 * p1, to a view's render function. A few cases build layout inside this class: a box node, an
 * authenticator navigation bar, the left and right slots of a navigation bar, a padded full-width
 * box, and an input screen. Two cases compose nothing: one navigates to a screen, the other resets
 * a selection store and reports ids as enabled. The object is immutable after construction, and
 * every call to invoke returns Unit.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context

import androidx.compose.runtime.mutableLongStateOf

import org.melvorix.slots.presentation.main.ApplicationActivity
import org.galtalin.uikit.compose.color.StaticColors
import org.galtalin.uikit.compose.color.ThemeColors

/**
 * Shared body for composable content and callbacks; [caseIndex] selects which one runs
 * with the three captured arguments.
 */
class ComposeContentLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Stores params, state and onEvent as first, second and third argument under case 26, so state
     * becomes secondArg and onEvent becomes thirdArg; case 26 reads them back in that order.
     */
    constructor(params: ScreenParams, onEvent: Function1<*, *>, state: StateSource) : this(26, params, state, onEvent)
    /**
     * The leading index is not stored or read anywhere, and only caseIndex and the three arguments
     * reach the primary constructor.
     */
    constructor(index: Int, caseIndex: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) : this(caseIndex, firstArg, secondArg, thirdArg)
    /**
     * Same as the primary constructor with caseIndex moved last, so a call with arguments (a, b,
     * c, 5) builds case 5 with a, b and c.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) : this(caseIndex, firstArg, secondArg, thirdArg)

    /**
     * Casts such as this.thirdArg as Function1<Any?, Unit> cannot be checked at run time, so a
     * wrongly typed argument only fails when the function is called, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read only by cases 20 and 22, which start their modifier chains from this empty
        // modifier.
        val baseModifier = BaseModifier.empty
        // Sentinel that composer.rememberedValue() is compared against by identity; a match means
        // the slot has never been written, so the value must be created and stored.
        val empty = ComposerDefaults.EMPTY
        // For composable cases p1 must be a Composer; p2 is cast to Int only in the cases that do
        // their own skip check, and every other case ignores it.
        when (this.caseIndex) {
            // Delegating cases cast each argument to the type its view expects and pass a fixed
            // value through ComposeUtils.updateChangedFlags instead of p2; a caseIndex paired with
            // the wrong argument types throws ClassCastException here.
            0 -> RangeContent.render(this.firstArg as RangeValue, this.secondArg as RangeValue, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            1 -> ActionContent.render(this.firstArg as Modifier, this.secondArg as ActionItem, this.thirdArg as Function0<Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            2 -> ListItemContent.render(this.firstArg as Modifier, this.secondArg as ListItemModel, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            3 -> {
                val modifier = this.firstArg as Modifier
                val layoutState = this.secondArg as LayoutState
                val content = this.thirdArg as ComposableBlock
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // The body runs only when the composer accepts the two values derived from p2: bit
                // 0, and whether the low two bits differ from 2. For example, p2 = 2 gives 0 and
                // false, while p2 = 3 gives 1 and true. Otherwise skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // No key is compared, so the LayoutCallbackLambda is built from layoutState on
                    // first composition only and the stored instance is reused after that.
                    var callback = composer.rememberedValue()
                    if (callback === empty) {
                        callback = LayoutCallbackLambda(layoutState, 2)
                        composer.updateRememberedValue(callback)
                    }
                    // The remembered callback is attached to the caller's modifier before the
                    // modifier is materialized, so it belongs to the node emitted below.
                    val boxModifier = ComposeUtils.attachCallback(modifier, callback as Function1<Any?, Unit>)
                    // Box measuring with top-start alignment; the second argument is true here and
                    // false in case 22.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, true)
                    // Key hash, local map and materialized modifier are all read before the node
                    // starts, and each is written into it in the fixed order below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = NodeSetters.nodeFactory
                    // startReusableNode must be matched by the end(true) after the children; a
                    // missing or extra end corrupts the group structure.
                    composer.startReusableNode()
                    // On first composition no node exists yet, so one is created from the factory;
                    // on recomposition the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each set call writes its value into the current node through the given
                    // setter. reconcile sits between the key hash and the modifier, so the
                    // modifier is applied last.
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.reconcile(composer, NodeSetters.checkAttached)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // Children are composed inside the open node, which makes them this box's
                    // children.
                    content.invoke(composer, 0)
                    // Closes the node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> AuthenticatorView.actionButtons(this.firstArg as Modifier, this.secondArg as Function0<Unit>, this.thirdArg as Function0<Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            5 -> ScreenViews.optionList(this.firstArg as Modifier, this.secondArg as OptionModel, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            6 -> ItemListView.render(this.firstArg as Modifier, this.secondArg as List<*>, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            7 -> ComposeUtils.panel(this.firstArg as Modifier, this.secondArg as PanelState, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            8 -> {
                val onClick = this.firstArg as Function0<Unit>
                val text = this.secondArg as String
                val style = this.thirdArg as ButtonStyle
                ButtonView.render(onClick, text, style, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }
            9 -> {
                val controller = this.firstArg as AuthenticatorController
                val onFilterClick = this.secondArg as Function0<Unit>
                val state = this.thirdArg as StateSource
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // changedBoolean records whether the filter list is empty, so the icon below
                    // is recomputed only when that flag flips, for example from no filters to one.
                    val filtersChanged = composer.changedBoolean((state.value as AuthenticatorState).filters.isEmpty())
                    var filterIcon = composer.rememberedValue()
                    if (filtersChanged || filterIcon === empty) {
                        // Empty filters pick the inactive filter glyph and any other list picks
                        // the active one; the chosen resource id is remembered as a number.
                        filterIcon = if ((state.value as AuthenticatorState).filters.isEmpty())
                            com.xslots.client.R.drawable.ic_glyph_filter_line_inactive
                        else
                            com.xslots.client.R.drawable.ic_glyph_filter_line_active
                        composer.updateRememberedValue(filterIcon)
                    }
                    val filterIconRes = (filterIcon as Number).toInt()
                    // Each consume reads the current ThemeColors from the composition; the left
                    // button, title and both icons all use the secondary color, and the bar uses
                    // backgroundContent.
                    val themeColors = ThemeLocals.colors
                    val leftColor = (composer.consume(themeColors) as ThemeColors).secondary
                    val left = NavBarLeftBack(leftColor)
                    val titleText = ComposeHelpers.stringResource(com.xslots.client.R.string.authenticator, composer)
                    val lines = TitleLines.TWO_LINES
                    val titleColor = (composer.consume(themeColors) as ThemeColors).secondary
                    val title = NavBarTitle(titleText, lines, titleColor)
                    val filterColor = (composer.consume(themeColors) as ThemeColors).secondary
                    // The two right icons carry 0 and 1 as their first value, so the filter button
                    // and the more button can be told apart; both are created enabled.
                    val filterButton = NavBarIcon(0, filterIconRes, filterColor, true)
                    val moreColor = (composer.consume(themeColors) as ThemeColors).secondary
                    val moreButton = NavBarIcon(1, com.xslots.client.R.drawable.ic_glyph_more_vertically, moreColor, true)
                    val rightIcons = NavBarTwoIcons(filterButton, moreButton)
                    val right = NavBarRightContent(rightIcons)
                    val background = (composer.consume(themeColors) as ThemeColors).backgroundContent
                    // The bar combines the back button, the two-line title and both icons on the
                    // theme's content background.
                    val navBar = NavBarModel(left, title, right, background, false)
                    // The exit method reference is rebuilt only when a different controller
                    // instance arrives; otherwise the stored reference is passed as the back
                    // action.
                    val controllerChanged = composer.changedInstance(controller)
                    var onBack = composer.rememberedValue()
                    if (controllerChanged || onBack === empty) {
                        val exitRef = MethodRefLambda(0, controller, AuthenticatorController::class.java, "exit", "exit()V", 0, 14)
                        composer.updateRememberedValue(exitRef)
                        onBack = exitRef
                    }
                    val onBackClick = onBack as Function0<Unit>
                    val interval = ClickInterval.INTERVAL_500
                    // The non-short-circuit or makes both changed calls run on every composition,
                    // so each one keeps its own slot. With || a true first result would skip the
                    // second call and shift every later slot.
                    val actionChanged = composer.changedInstance(controller) or composer.changed(onFilterClick)
                    var onIconClick = composer.rememberedValue()
                    if (actionChanged || onIconClick === empty) {
                        onIconClick = ControllerClickLambda(24, controller, onFilterClick)
                        composer.updateRememberedValue(onIconClick)
                    }
                    val iconClick = onIconClick as Function1<Any?, Unit>
                    // Created once with 0 and never re-keyed, so the same state holder reaches
                    // every ThrottledClickLambda rebuilt below.
                    var lastClick = composer.rememberedValue()
                    if (lastClick === empty) {
                        lastClick = mutableLongStateOf(0L)
                        composer.updateRememberedValue(lastClick)
                    }
                    val lastClickTime = lastClick as LongStateHolder
                    // The throttled wrapper is rebuilt only when the icon handler changes; it
                    // takes the 500 interval constant, the handler and the shared long state.
                    val clickChanged = composer.changed(iconClick)
                    var throttledClick = composer.rememberedValue()
                    if (clickChanged || throttledClick === empty) {
                        throttledClick = ThrottledClickLambda(interval, iconClick, lastClickTime, 23)
                        composer.updateRememberedValue(throttledClick)
                    }
                    // The nav bar receives the remembered back action and the throttled icon
                    // handler; the trailing integers are passed through unchanged.
                    NavBarViews.navBar(null, navBar, onBackClick, throttledClick as Function1<Any?, Unit>, null, composer, 0, 0, 2025)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> MenuView.render(this.firstArg as Modifier, this.secondArg as MenuModel, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            11 -> MessageView.render(this.firstArg as Modifier, this.secondArg as MessageModel, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            12 -> ComposeHelpers.itemsList(this.firstArg as ArrayList<*>, this.secondArg as Function2<Any?, Any?, Unit>, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            13 -> GridView.render(this.firstArg as Modifier, this.secondArg as GridState, this.thirdArg as ComposableBlock, p1 as Composer, ComposeUtils.updateChangedFlags(385))
            14 -> {
                val id = this.firstArg as Long?
                val imageSet = this.secondArg as ImageSet?
                val clickListener = this.thirdArg as ImageClickListener?
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // A null id throws NullPointerException here, while a null imageSet is allowed
                    // and makes all four sources null.
                    val idValue: Long = id!!
                    // The four parts of imageSet are read in order and passed positionally into
                    // ImageSources.
                    val first = imageSet?.first
                    val second = imageSet?.second
                    val third = imageSet?.third
                    val fourth = imageSet?.fourth
                    val sources = ImageSources(first, second, third, fourth)
                    val size = ImageSize.LARGE
                    val style = ComposeHelpers.placeholderStyle(PlaceholderKeys.standard, composer)
                    // The click wrapper is rebuilt when a different listener instance arrives,
                    // including a change between null and non-null.
                    val listenerChanged = composer.changedInstance(clickListener)
                    var onClick = composer.rememberedValue()
                    if (listenerChanged || onClick === empty) {
                        onClick = ImageClickLambda(clickListener, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // Renders a large image with the standard placeholder style; the nulls and
                    // trailing integers are passed through unchanged.
                    UiElements.image(idValue, sources, null, size, null, style, onClick as Function0<Unit>, composer, 3072, 20)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Calls no composable and ignores p1 and p2: it asks the navigator to show the given
            // screen on the given activity.
            15 -> (this.firstArg as ActivityNavigator).navigate(this.secondArg as ApplicationActivity, this.thirdArg as NavScreen)
            16 -> LabelView.render(this.firstArg as String, this.secondArg as LabelStyle, this.thirdArg as String, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            17 -> PickerView.render(this.firstArg as PickerState, this.secondArg as PickerState, this.thirdArg as ComposableBlock, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            18 -> TitleView.render(this.firstArg as Modifier, this.secondArg as String, this.thirdArg as String, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            19 -> FilterView.render(this.firstArg as Modifier, this.secondArg as FilterState, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(49))
            20 -> {
                // The left slot of a navigation bar. A non-null content lambda replaces the
                // default drawing; otherwise navBar.left decides what is drawn.
                val content = this.firstArg as Function2<Any?, Any?, Unit>?
                val navBar = this.secondArg as NavBarModel
                val onLeftClick = this.thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    if (content != null) {
                        // Every branch opens its own replace group with a distinct key and closes
                        // it, so switching branches swaps slot contents instead of mixing them.
                        composer.startReplaceGroup(323175521)
                        content.invoke(composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(323244589)
                        // Only the exact NavBarLeftNone.INSTANCE takes the empty branch; any other
                        // left value reaches the type check below.
                        if (navBar.left != NavBarLeftNone.INSTANCE) {
                            composer.startReplaceGroup(323340255)
                            val left = navBar.left
                            // A different NavBarLeftNone object still draws nothing, only under a
                            // separate group.
                            if (left is NavBarLeftNone) {
                                composer.startReplaceGroup(617901054)
                                composer.end(false)
                            } else {
                                // Any left value other than NavBarLeftNone or NavBarLeftBack ends
                                // composition with the error from ComposeErrors.invalidBranch.
                                if (left !is NavBarLeftBack) {
                                    throw ComposeErrors.invalidBranch(617899777, composer, false)
                                }
                                composer.startReplaceGroup(1975126484)
                                // Draws the back icon tagged ICON_LEFT, with a transparent
                                // background, the back button's color and the caller's click
                                // handler.
                                NavBarViews.leftIcon(ModifierTags.testTag(baseModifier, "ICON_LEFT"), (composer.consume(StaticColorLocals.colors) as StaticColors).transparent,
                                        left.color, onLeftClick, composer, 0)
                                composer.end(false)
                            }
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(323548792)
                            composer.end(false)
                        }
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                // The right slot mirrors the left one: a non-null content lambda wins, and
                // otherwise navBar.right decides between nothing, one icon or two icons.
                val content = this.firstArg as Function2<Any?, Any?, Unit>?
                val navBar = this.secondArg as NavBarModel
                val onIconClick = this.thirdArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    if (content != null) {
                        composer.startReplaceGroup(-617744098)
                        content.invoke(composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-617674131)
                        // As on the left, only the exact NavBarRightNone.INSTANCE skips drawing,
                        // and anything that is neither none nor NavBarRightContent throws.
                        if (navBar.right != NavBarRightNone.INSTANCE) {
                            composer.startReplaceGroup(-617576543)
                            val right = navBar.right
                            if (right is NavBarRightNone) {
                                composer.startReplaceGroup(-777945669)
                                composer.end(false)
                            } else {
                                if (right !is NavBarRightContent) {
                                    throw ComposeErrors.invalidBranch(-777947204, composer, false)
                                }
                                composer.startReplaceGroup(1653558192)
                                val icons = right.icons
                                // The icons value is either a NavBarSingleIcon or a
                                // NavBarTwoIcons; any other type throws in the else branch.
                                val isSingle = icons is NavBarSingleIcon
                                val modifier = BaseModifier.empty
                                val dimmedAlpha = 0.5f
                                if (isSingle) {
                                    composer.startReplaceGroup(-1726904125)
                                    // Resources come from the composition's Context and are used
                                    // only to turn icon resource ids into entry names for the test
                                    // tags.
                                    val resources = (composer.consume(AndroidLocals.context) as Context).resources
                                    val icon = (icons as NavBarSingleIcon).icon
                                    val iconRes = icon.iconRes
                                    val color = icon.color
                                    val transparent = (composer.consume(StaticColorLocals.colors) as StaticColors).transparent
                                    val enabled = icon.enabled
                                    // Both changed calls always run (non-short-circuit or), and
                                    // the click wrapper is rebuilt when either the handler or the
                                    // icons object differs.
                                    val clickChanged = composer.changed(onIconClick) or composer.changed(icons)
                                    var onClick = composer.rememberedValue()
                                    if (clickChanged || onClick === empty) {
                                        onClick = IconClickLambda(onIconClick, icons, 2)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    // Disabled icons are drawn at alpha 0.5 and enabled ones at
                                    // 1.0. The test tag is ICON_RIGHT followed directly by the
                                    // resource entry name, so an entry named close gives
                                    // ICON_RIGHTclose.
                                    NavBarViews.rightIcon(ModifierTags.testTag(ModifierAlpha.alpha(UiElements.clickable(modifier, null, null, enabled, null, onClick as Function0<Unit>, 24),
                                            if (!icon.enabled) 0.5f else 1.0f), "ICON_RIGHT" + resources.getResourceEntryName(icon.iconRes)),
                                            iconRes, transparent, color, composer, 0)
                                    composer.end(false)
                                } else {
                                    // Reaching this point means icons is not a single icon; only
                                    // NavBarTwoIcons is accepted.
                                    if (icons !is NavBarTwoIcons) {
                                        throw ComposeErrors.invalidBranch(-332798231, composer, false)
                                    }
                                    composer.startReplaceGroup(-1725959803)
                                    val resources = (composer.consume(AndroidLocals.context) as Context).resources
                                    // The two icons go in one row node tagged
                                    // NavBarRightIconsGroupTestTag, laid out from the start with
                                    // top alignment.
                                    val rowModifier = ModifierTags.testTag(modifier, "NavBarRightIconsGroupTestTag")
                                    val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                                    val keyHash = composer.compoundKeyHash.hashCode()
                                    val localMap = composer.currentCompositionLocalMap()
                                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                                    val factory = NodeSetters.nodeFactory
                                    // Same node protocol as the box in case 3: create the node or
                                    // reuse it, set its fields in fixed order, then emit children
                                    // inside it.
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(factory)
                                    } else {
                                        composer.useNode()
                                    }
                                    NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                                    NodeUpdater.reconcile(composer, NodeSetters.checkAttached)
                                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                                    val second = icons.second
                                    val first = icons.first
                                    val firstEnabled = first.enabled
                                    // Each icon gets its own remembered IconClickLambda, built
                                    // with a different third value (0 and 1 here, 2 for the single
                                    // icon), so the shared handler can tell which icon fired.
                                    val firstChanged = composer.changed(onIconClick) or composer.changed(icons)
                                    var onFirstClick = composer.rememberedValue()
                                    if (firstChanged || onFirstClick === empty) {
                                        onFirstClick = IconClickLambda(onIconClick, icons, 0)
                                        composer.updateRememberedValue(onFirstClick)
                                    }
                                    // The first icon is made clickable only when enabled and is
                                    // dimmed to 0.5 when disabled, just like the single-icon case.
                                    val firstModifier = ModifierTags.testTag(ModifierAlpha.alpha(UiElements.clickable(modifier, null, null, firstEnabled, null, onFirstClick as Function0<Unit>, 24),
                                            if (first.enabled) 1.0f else 0.5f),
                                            "ICON_RIGHT" + resources.getResourceEntryName(first.iconRes))
                                    val firstRes = first.iconRes
                                    val firstColor = first.color
                                    val staticColors = StaticColorLocals.colors
                                    NavBarViews.rightIcon(firstModifier, firstRes, (composer.consume(staticColors) as StaticColors).transparent, firstColor, composer, 0)
                                    val secondEnabled = second.enabled
                                    // The second icon repeats the same change check, so its
                                    // wrapper is rebuilt under the same conditions as the first.
                                    val secondChanged = composer.changed(onIconClick) or composer.changed(icons)
                                    var onSecondClick = composer.rememberedValue()
                                    if (secondChanged || onSecondClick === empty) {
                                        onSecondClick = IconClickLambda(onIconClick, icons, 1)
                                        composer.updateRememberedValue(onSecondClick)
                                    }
                                    val secondModifier = ModifierTags.testTag(ModifierAlpha.alpha(UiElements.clickable(modifier, null, null, secondEnabled, null, onSecondClick as Function0<Unit>, 24),
                                            if (second.enabled) 1.0f else dimmedAlpha), "ICON_RIGHT" + resources.getResourceEntryName(second.iconRes))
                                    val secondRes = second.iconRes
                                    val secondColor = second.color
                                    NavBarViews.rightIcon(secondModifier, secondRes, (composer.consume(staticColors) as StaticColors).transparent, secondColor, composer, 0)
                                    // end(true) closes the row node, and the following end(false)
                                    // closes the two-icon replace group.
                                    composer.end(true)
                                    composer.end(false)
                                }
                                composer.end(false)
                            }
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-617371850)
                            composer.end(false)
                        }
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val firstDirection = this.firstArg as Direction
                val secondDirection = this.secondArg as Direction
                val content = this.thirdArg as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Remembers the padding keyed by both direction ordinals; the
                    // non-short-circuit or makes both changedInt calls run every time.
                    val directionChanged = composer.changedInt(firstDirection.ordinal) or composer.changedInt(secondDirection.ordinal)
                    var padding = composer.rememberedValue()
                    if (directionChanged || padding === empty) {
                        // Only the pair (first Ltr, second Rtl) puts 12 in the first position of
                        // paddingValues; every other pair puts 12 in the third position.
                        padding = if (secondDirection == Direction.Rtl && firstDirection == Direction.Ltr) {
                            val spacing = Spacings.none
                            Paddings.paddingValues(12.0f, 0.0f, 0.0f, 0.0f, 14)
                        } else {
                            val spacing = Spacings.none
                            Paddings.paddingValues(0.0f, 0.0f, 12.0f, 0.0f, 11)
                        }
                        composer.updateRememberedValue(padding)
                    }
                    val paddingSpec = padding as PaddingSpec
                    // The box fills the full width before the remembered padding is applied, then
                    // measures its content from the top start.
                    val boxModifier = Paddings.padding(Sizes.fillMaxWidth(baseModifier, 1.0f), paddingSpec)
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.reconcile(composer, NodeSetters.checkAttached)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // The caller's content is composed inside the padded box node, which the
                    // following end(true) closes.
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> FilterGroupView.render(this.firstArg as Modifier, this.secondArg as FilterGroup, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(1))
            // firstArg is passed uncast, so EntryView.render receives whatever object was
            // captured.
            24 -> EntryView.render(this.firstArg, this.secondArg as NavEntry, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(7))
            25 -> AuthenticatorView.AuthenticatorList(this.firstArg as Modifier, this.secondArg as String, this.thirdArg as Function0<Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(7))
            26 -> {
                // Filled by the constructor that takes ScreenParams: the state source is secondArg
                // and the event callback is thirdArg.
                val params = this.firstArg as ScreenParams
                val onEvent = this.thirdArg as Function1<Any?, Unit>
                val state = this.secondArg as StateSource
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Reads the current state value as InputState on every run, and a value of any
                    // other type throws ClassCastException.
                    val input = state.value as InputState
                    // Two separate InputEventLambda wrappers, built with 16 and 17, are each
                    // rebuilt only when onEvent changes. Each one keeps its own changed check so
                    // the slot order stays fixed.
                    val firstChanged = composer.changed(onEvent)
                    var onFirst = composer.rememberedValue()
                    if (firstChanged || onFirst === empty) {
                        onFirst = InputEventLambda(16, onEvent)
                        composer.updateRememberedValue(onFirst)
                    }
                    val firstAction = onFirst as Function0<Unit>
                    val secondChanged = composer.changed(onEvent)
                    var onSecond = composer.rememberedValue()
                    if (secondChanged || onSecond === empty) {
                        onSecond = InputEventLambda(17, onEvent)
                        composer.updateRememberedValue(onSecond)
                    }
                    // The input state, the params and both wrapped actions go to
                    // ScreenViews.screen.
                    ScreenViews.screen(input, params, firstAction, onSecond as Function0<Unit>, composer, 64)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val input = this.firstArg as InputState
                val firstAction = this.secondArg as Function0<Unit>
                val secondAction = this.thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Draws only the input field from the state's text and the two captured
                    // actions, skipping when the composer allows.
                    ScreenViews.inputField(null, input.text, firstAction, secondAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val handler = this.firstArg as SelectionHandler
                val ids = this.secondArg as List<*>
                val onResult = this.thirdArg as Function1<Any?, Unit>
                // Reset every entry of the current selection, then report the given ids as enabled.
                val selectionState = (handler.source.store as SelectionStore).state
                val current = selectionState.current()
                // Stays null when there is no current selection, and the store is still updated
                // with null below.
                var updated: Selection? = null
                if (current != null) {
                    // The selection is read up to three times, and each nested check works on the
                    // value returned by its own read.
                    val latest = selectionState.current()
                    val group: ItemGroup? = latest?.group
                    val newGroup: ItemGroup
                    // A selection without a group gets a fresh ItemGroup built from the empty item
                    // list twice.
                    if (latest != null && group != null) {
                        var resetEntries: List<Any?>? = null
                        val newest = selectionState.current()
                        if (newest != null) {
                            val newestGroup = newest.group
                            if (newestGroup != null) {
                                val entries = newestGroup.entries
                                if (entries != null) {
                                    // The new list's capacity comes from the entries collection,
                                    // with 10 given as the default.
                                    val copies = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
                                    resetEntries = copies
                                    for (entry in entries as Iterable<ItemEntry>) {
                                        // Each entry is replaced by a copy made with false and
                                        // true, and the list keeps the original order and length.
                                        copies.add(ItemEntry.copy(entry, false, true))
                                    }
                                }
                            }
                        }
                        // When the entries could not be read, the group keeps its other fields and
                        // gets the empty item list instead.
                        newGroup = ItemGroup.copy(group, resetEntries ?: EmptyItems.INSTANCE)
                    } else {
                        val emptyItems = EmptyItems.INSTANCE
                        newGroup = ItemGroup(emptyItems, emptyItems)
                    }
                    updated = Selection.copy(current, newGroup)
                }
                // Writes the rebuilt selection, or null, before any result is reported, so the
                // callback runs after the store has changed.
                selectionState.update(updated)
                // Builds one status per id, in order; for example ids [3, 7] produce statuses for
                // 3 and 7, both ENABLED. An empty id list produces an empty list.
                val statuses = ArrayList<Any?>(CollectionSizes.sizeOrDefault(ids, 10))
                for (number in ids as Iterable<Number>) {
                    val longValue = number.toLong()
                    val availability = Availability.ENABLED
                    statuses.add(ItemStatus(longValue, availability))
                }
                // The callback receives the status list even when no selection existed.
                onResult.invoke(statuses)
            }
            else -> SettingsView.render(this.firstArg as Modifier, this.secondArg as SettingsState, this.thirdArg as Function1<Any?, Unit>, p1 as Composer, ComposeUtils.updateChangedFlags(7))
        }
        // Every case, including navigation and selection reset, returns Unit; any caseIndex
        // outside 0 to 28 falls into the else branch and renders SettingsView.
        return Unit
    }
}
