/*
 * Builds a themed DsSnackBarView snackbar from a SnackbarModel, hangs it on the nearest
 * CoordinatorLayout or content FrameLayout above an anchor, and moves it up with translationY once
 * it is laid out. The two instance entry points encode their defaults as bit masks and hand them
 * to the companion functions. Those functions pick the container, call createSnackbar, register a
 * doOnLayout placement step and only then call show. Placement is a fixed shift, a shift above the
 * bottom navigation, alignment to a reported bottom bar top or, inside dialogs, a shift above the
 * navigation bar. The style name is read from styleProvider on every createSnackbar call.
 */
package app.core

import androidx.fragment.app.FragmentActivity

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import android.app.Activity
import android.content.ContextWrapper
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.launch
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.xslots.client.R
import java.lang.ref.WeakReference
import org.galtalin.uikit.components.snackbar.DsSnackBarView

/**
 * Launcher for creating themed snackbars and positioning them above the keyboard,
 * the navigation bar or the bottom navigation.
 */
class SnackbarLauncher(
    val styleProvider: () -> String?,
) {

    /**
     * Only bit 0x8 differs between the two masks, so a given anchor becomes the container and a
     * null anchor falls back to the activity content; bit 0x200 is cleared only when offsetRes is
     * given. Both masks keep bits 0x10, 0x20 and 0x80 set, so this path never applies the keyboard
     * overlap or the above-bottom-navigation preference, and it always notifies the activity on
     * dismiss. Example: anchor plus offsetRes gives 0x3F4 and ~0x200 = 0x1F4.
     */
    fun showSnackbar(model: SnackbarModel, fragment: Fragment, anchor: View? = null, offsetRes: Int? = null): SnackbarHandle =
        showSnackbar(this, model, fragment, anchor, offsetRes, (if (anchor == null) 0x3FC else 0x3F4) and (if (offsetRes == null) -1 else 0x200.inv()))

    /**
     * Mask 0x30 leaves bit 0x8 clear, so onAction is kept, and sets bits 0x10 and 0x20, so both
     * the activity notification and the reset on dismiss are enabled.
     */
    fun showSnackbarInActivity(model: SnackbarModel, activity: FragmentActivity, onAction: () -> Any? = {}): SnackbarHandle =
        showSnackbarInActivity(this, model, activity, onAction, 0x30)

    /**
     * Builds and styles the snackbar view without showing it or moving it vertically; callers must
     * call show on the returned wrapper. After its first layout the width is capped to the smaller
     * of size_448 and the window width minus side insets and margins, and the view is centred at
     * the bottom.
     */
    fun createSnackbar(
        anchor: View,
        model: SnackbarModel,
        onAction: () -> Any?,
    ): SnackbarWrapper {
        // A null style name, like any unrecognised name below, ends up as
        // MONOCHROME_WITH_WHITE_ICON.
        val styleName = styleProvider() ?: "monochromeWithWhiteIcon"

        val text = model.title
        val subtitle = model.subtitle
        val icon = model.icon
        val button = model.typeAction
        val duration = model.typeDuration
        val type = model.type

        val snackBarStyleTypes = when (styleName) {
            "monochromeNoIcon" -> SnackbarStyle.MONOCHRONE_NO_ICON
            "monochromeWithColloredIcon" -> SnackbarStyle.MONOCHROME_WITH_COLLORED_ICON
            "colloredBackgroundNoIcon" -> SnackbarStyle.COLLORED_BACKGROUND_NO_ICON
            "monochromeWithWhiteIcon" -> SnackbarStyle.MONOCHROME_WITH_WHITE_ICON
            else -> SnackbarStyle.MONOCHROME_WITH_WHITE_ICON
        }

        // Набор атрибутов выбирается по порядковому номеру стиля и типу снекбара
        val styleType: SnackbarStyleType = when (snackBarStyleTypes.ordinal) {
            // Which style name reaches which numbered branch depends on the declaration order of
            // SnackbarStyle, not on the constant names used above. Branches other than 1 need a
            // SUCCESS, ERROR or INFO type and throw NoWhenBranchMatchedException for any other
            // type; branch 1 ignores the type.
            0 -> when (type) {
                SnackbarType.SUCCESS -> ColoredBackgroundSuccessStyle
                SnackbarType.ERROR -> ColoredBackgroundErrorStyle
                SnackbarType.INFO -> ColoredBackgroundInfoStyle
                else -> throw NoWhenBranchMatchedException()
            }
            1 -> MonochromeNoIconStyle
            2 -> when (type) {
                SnackbarType.SUCCESS -> ColoredIconSuccessStyle
                SnackbarType.ERROR -> ColoredIconErrorStyle
                SnackbarType.INFO -> ColoredIconInfoStyle
                else -> throw NoWhenBranchMatchedException()
            }
            3 -> when (type) {
                SnackbarType.SUCCESS -> WhiteIconSuccessStyle
                SnackbarType.ERROR -> WhiteIconErrorStyle
                SnackbarType.INFO -> WhiteIconInfoStyle
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The walk starts at the anchor itself and stops at the first CoordinatorLayout or at the
        // FrameLayout with the content id. Any other FrameLayout is remembered and the walk goes
        // on, so the outermost such FrameLayout wins when neither stop is found. Example: an
        // anchor in FrameLayout A, inside FrameLayout B, under a LinearLayout root gives B. A
        // parent that is not a View ends the loop.
        var parent: ViewGroup? = null
        var findedView: View? = anchor

        do {
            when (findedView) {
                is CoordinatorLayout -> {
                    parent = findedView
                    break
                }

                is FrameLayout -> {
                    if (findedView.id == android.R.id.content) {
                        parent = findedView
                        break
                    } else {
                        parent = findedView
                    }
                }
            }
            findedView = findedView?.parent as? View
        } while (findedView != null)

        // With no CoordinatorLayout or FrameLayout on the chain, the container comes from
        // Logger2.fail.
        val container = parent ?: Logger2.fail("No suitable parent found.")

        val context = anchor.context
        val maxWidthPx = context.resources.getDimensionPixelSize(R.dimen.size_448)
        // Passing the container as root with attachToRoot false gives the view layout params
        // generated by that container without adding it here.
        val snackBarView = LayoutInflater.from(context).inflate(
            R.layout.snackbar_view,
            container,
            false,
        ) as DsSnackBarView

        val binding = snackBarView.binding
        // Title text style depends only on whether a subtitle exists; the same empty check decides
        // below whether the subtitle is set at all.
        val style = if (subtitle.isEmpty()) R.style.TextStyle_Text_Regular_StaticWhite
        else R.style.TextStyle_Text_Medium_StaticWhite

        // True when the model supplies its own icon; together with TintedIconStyle it decides
        // whether the start icon gets the style's tint.
        val isValueFill = icon != null
        // Reads the DsSnackBar attributes from the chosen style resource; every read must happen
        // before the recycle below.
        val ta = snackBarView.context.obtainStyledAttributes(
            styleType.styleRes(),
            R.styleable.DsSnackBar,
        )

        val constraintLayout = binding.constraintLayout
        val actionButton = binding.tvActionLabel
        val closeIcon = binding.cancelIcon
        val textViewTitle = binding.title
        val startIcon = binding.infoIcon

        ViewCompat.setBackgroundTintList(constraintLayout, ta.getColorStateList(R.styleable.DsSnackBar_snackbarBackgroundTint))

        // The stroke is added only when the style asks for it and the background is a
        // GradientDrawable. mutate keeps setStroke from changing the drawable state shared with
        // other views using the same background resource.
        val hasStroke = ta.getBoolean(R.styleable.DsSnackBar_snackbarHasStroke, false)
        if (hasStroke) {
            val viewParent = binding.constraintLayout
            val materialShapeDrawable = viewParent.background as? GradientDrawable
            if (materialShapeDrawable != null) {
                materialShapeDrawable.mutate()
                val borderWidthPx = ta.resources.getDimensionPixelSize(R.dimen.size_1)
                val borderColor = AttrResolver.getThemeAttrData(R.attr.uikitSeparator, snackBarView.context)
                materialShapeDrawable.setStroke(
                    borderWidthPx,
                    borderColor,
                )
            }
        }

        startIcon.setImageDrawable(ta.getDrawable(R.styleable.DsSnackBar_snackbarIcon))
        TextViewCompat.setTextAppearance(textViewTitle, style)

        textViewTitle.setTextColor(ta.getColorStateList(R.styleable.DsSnackBar_snackbarTitleColor))
        binding.subtitle.setTextColor(ta.getColorStateList(R.styleable.DsSnackBar_snackbarSubtitleColor))
        actionButton.setTextColor(ta.getColorStateList(R.styleable.DsSnackBar_snackbarActionTextColor))
        ViewCompat.setBackgroundTintList(closeIcon, ta.getColorStateList(R.styleable.DsSnackBar_snackbarCloseBackgroundTint))
        // A missing colour attribute falls back to 0, here and for the icon tint below.
        closeIcon.setColorFilter(ta.getColor(R.styleable.DsSnackBar_snackbarCloseIconColor, 0))

        // Without a model icon and without TintedIconStyle, the style's drawable keeps its own
        // colours.
        if (isValueFill || styleType is TintedIconStyle) {
            startIcon.setColorFilter(ta.getColor(R.styleable.DsSnackBar_snackbarIconTint, 0))
        }
        ta.recycle()

        // Visibility here comes from the style alone, not from whether the model has an icon.
        startIcon.visibility = if (styleType.isIconVisible) View.VISIBLE else View.GONE

        val wrapper = SnackbarWrapper(
            container,
            snackBarView,
            snackBarView,
        )

        val snack = wrapper.view
        // Clears the wrapper view's own background and padding so the visible shape and spacing
        // come from the inner layout tinted above.
        snack.setBackgroundColor(
            snack.context.getColor(R.color.static_transparent),
        )
        snack.setPadding(0, 0, 0, 0)

        SnackbarWrapper.scope.launch { SnackbarWrapperJob(wrapper).run() }
        ViewCompat.setOnApplyWindowInsetsListener(
            snack,
            SnackbarInsetsListener(context, maxWidthPx),
        )

        snackBarView.setTitle(text)

        if (subtitle.isNotEmpty()) {
            snackBarView.setSubtitle(subtitle)
        }

        if (icon != null) {
            snackBarView.setIcon(icon)
        }

        // NoSnackbarAction adds nothing, SnackbarCancelAction makes the close icon dismiss, and
        // any other value that is not a ButtonSnackbarAction throws NoWhenBranchMatchedException.
        // A button click runs the action's onClick and then dismisses.
        if (button != NoSnackbarAction) {
            if (button == SnackbarCancelAction) {
                snackBarView.setCancelAction { wrapper.dismiss() }
            } else {
                val action = button as? ButtonSnackbarAction ?: throw NoWhenBranchMatchedException()

                val buttonText = action.text
                val onButtonClick = {
                    action.onClick()
                    wrapper.dismiss()
                }

                val space = snackBarView.resources.getDimensionPixelSize(R.dimen.space_8)
                val titleView = binding.title
                // The title gets an end margin of space_8 so its text keeps a gap from the action
                // button; the layoutParams must be reassigned for the change to apply.
                val marginParams = titleView.layoutParams as ViewGroup.MarginLayoutParams

                marginParams.marginEnd = space
                titleView.layoutParams = marginParams

                actionButton.visibility = View.VISIBLE
                actionButton.text = buttonText

                actionButton.setOnClickListener { onButtonClick() }
            }
        }

        // Only FixedSnackbarDuration is a millisecond count; the other three are Material length
        // constants, and LENGTH_INDEFINITE keeps the snackbar shown until it is dismissed. Any
        // other duration object throws NoWhenBranchMatchedException.
        wrapper.duration = when (duration) {
            FixedSnackbarDuration -> 4000
            IndefiniteSnackbarDuration -> BaseTransientBottomBar.LENGTH_INDEFINITE
            LongSnackbarDuration -> BaseTransientBottomBar.LENGTH_LONG
            ShortSnackbarDuration -> BaseTransientBottomBar.LENGTH_SHORT
            else -> throw NoWhenBranchMatchedException()
        }

        // Converts 20 dp to pixels for elevation; at density 2.75 this is 55 px.
        snack.translationZ = 20 * snack.resources.displayMetrics.density

        // onAction is the caller's callback; the companion entry points pass a
        // SnackbarDismissHandler here.
        val callback = SnackbarCallback { onAction() }

        wrapper.addCallback(callback)

        // Unwraps ContextWrapper base contexts until an Activity appears; first throws
        // NoSuchElementException if the chain ends without one.
        val activity = generateSequence(anchor.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()

        snack.doOnLayout {
            val windowBounds: Rect =
                activity.windowManager.currentWindowMetrics.bounds
            val insets = ViewCompat.getRootWindowInsets(snack)

            // Отступы системных панелей и выреза экрана (маска 647)
            val sideInsets = insets?.getInsets(647)
            // Ширина окна за вычетом боковых системных отступов
            val visibleSnackbarWidth =
                windowBounds.width() - (sideInsets?.left ?: 0) - (sideInsets?.right ?: 0)
            val baseMarginParams = snack.layoutParams as ViewGroup.MarginLayoutParams

            val totalEdgeMargins = baseMarginParams.leftMargin + baseMarginParams.rightMargin
            // Example: a 1080 px window with no side insets and 16 px margins on each side allows
            // 1048 px, so if size_448 resolves to 1232 px the width becomes 1048 px.
            val maxAllowedWidth = visibleSnackbarWidth - totalEdgeMargins

            val snackbarWidthPx =
                Math.min(snack.resources.getDimensionPixelSize(R.dimen.size_448), maxAllowedWidth)

            baseMarginParams.width = snackbarWidthPx

            // Other layout param types keep the new width but get no gravity.
            when (baseMarginParams) {
                is CoordinatorLayout.LayoutParams -> {
                    baseMarginParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
                is FrameLayout.LayoutParams -> {
                    baseMarginParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
            }

            // Reassigning layoutParams applies the width and gravity and requests another layout.
            snack.layoutParams = baseMarginParams
        }

        return wrapper
    }

    /**
     * Translates the snackbar so its bottom edge lands on window y. getLocationInWindow already
     * includes the current translation, so the delta is subtracted from it, and repeated calls
     * give the same result. Example: a bottom at 1950 with translationY 0 and y = 1700 gives -250;
     * calling again measures a bottom of 1700, a delta of 0, and keeps -250.
     */
    fun moveAboveY(snackbarWrapper: SnackbarWrapper, y: Float) {
        val snackbarView = snackbarWrapper.view
        // A zero height before a layout means the position cannot be measured yet, so the call is
        // retried after layout; a laid-out zero height is placed as it is.
        if (snackbarView.height == 0 && (!snackbarView.isLaidOut || snackbarView.isLayoutRequested)) {
            snackbarView.addOnLayoutChangeListener(LayoutChangeListener2(this, snackbarWrapper, y))
            return
        }
        val snackbarLoc = IntArray(2)
        snackbarView.getLocationInWindow(snackbarLoc)

        val snackbarBottom = (snackbarLoc[1] + snackbarView.height).toFloat()
        val currentTranslationY = snackbarView.translationY
        val calculatedTranslationY = snackbarBottom - y
        val finalTranslationY = currentTranslationY - calculatedTranslationY

        snackbarView.translationY = finalTranslationY
    }

    fun shiftAboveNavigationBar(snackbarWrapper: SnackbarWrapper) {
        val view = snackbarWrapper.view
        // Missing root insets, as before attachment, count as no navigation bar.
        val navigationBarBottom =
            ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

        // Example: root height 2400, a navigation bar of 126 and size_16 of 44 px give a target
        // bottom of 2230.
        moveAboveY(
            snackbarWrapper,
            (view.rootView.height - navigationBarBottom - view.resources.getDimensionPixelSize(R.dimen.size_16))
                .toFloat(),
        )
    }

    companion object {

        /**
         * Returns how far the keyboard reaches above the navigation bar, or 0 when there are no
         * root insets or the keyboard is hidden. Example: an IME bottom of 900 and a navigation
         * bar bottom of 126 give 774.
         */
        fun getImeOverlap(launcher: SnackbarLauncher, view: View): Int {
            val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
                ?: return 0

            val imeInsets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val uiBarsInsets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            return if (rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                imeInsets.bottom - uiBarsInsets.bottom
            } else {
                0
            }
        }

        /**
         * Keeps only BaseFragment2 and DialogFragment instances, in their original order.
         */
        fun filterSupportedFragments(fragments: List<Fragment>): ArrayList<Fragment> {
            val instanceFragments = ArrayList<Fragment>()
            for (fragment in fragments) {
                if (fragment is BaseFragment2 || fragment is DialogFragment) {
                    instanceFragments.add(fragment)
                }
            }
            return instanceFragments
        }

        fun getVisibleChildFragments(fragments: List<Fragment>): ArrayList<Fragment>? {
            try {
                // The last resumed fragment is treated as the top one; fragment manager
                // errors yield null rather than propagating.
                val resumedTopFragment = fragments.lastOrNull { it.isResumed } ?: return null

                val childFragmentManager =
                    resumedTopFragment.childFragmentManager

                val childFragments =
                    childFragmentManager.fragments

                // An empty list means a resumed fragment was found but has no supported children,
                // which callers treat differently from null.
                return filterSupportedFragments(childFragments)
            } catch (e: IllegalStateException) {
                return null
            }
        }

        /**
         * Descends through the last resumed fragment at each level. At the first level without
         * visible supported children it returns the first fragment of that level, not the resumed
         * one. Example: [A, B] with B resumed and holding a childless child C gives C. An empty
         * list gives null.
         */
        fun findTopFragment(fragments: List<Fragment>): Fragment? {
            val visibleChildren = getVisibleChildFragments(fragments)
            return if (visibleChildren.isNullOrEmpty()) {
                fragments.firstOrNull()
            } else {
                findTopFragment(
                    getVisibleChildFragments(fragments)
                        ?: emptyList(),
                )
            }
        }

        /**
         * Returns null when the given level has no visible supported children; otherwise the first
         * fragment of the deepest non-empty level.
         */
        fun findNestedFragment(fragments: List<Fragment>): Fragment? =
            getVisibleChildFragments(fragments)?.takeIf { it.isNotEmpty() }?.let { findTopFragment(it) }

        @JvmStatic
        fun showSnackbar(
            launcher: SnackbarLauncher,
            params: SnackbarModel,
            fragment: Fragment,
            anchor: View?,
            offsetRes: Int?,
            defaults: Int,
        ): SnackbarHandle {
            // Биты маски отмечают аргументы, для которых берётся значение по умолчанию
            val container = if ((defaults and 0x8) != 0) null else anchor
            // When called through the instance showSnackbar, bits 0x10 and 0x20 are always set, so
            // both of these flags are false there.
            val aboveBottomNavigation = (defaults and 0x10) == 0
            val considerKeyboard = (defaults and 0x20) == 0
            val onDismiss: () -> Unit = {}
            val notifyActivityOnDismiss = (defaults and 0x80) != 0
            val offset = if ((defaults and 0x200) != 0) null else offsetRes

            // requireActivity throws IllegalStateException when the fragment is not attached.
            val activity = fragment.requireActivity()
            // Without an explicit container, createSnackbar's parent walk starts from the activity
            // content.
            val targetAnchor = container ?: activity.findViewById<View>(android.R.id.content)
                ?: Logger2.fail("Container or activity must not be null")

            val wrapper = launcher.createSnackbar(
                targetAnchor,
                params,
                SnackbarDismissHandler(onDismiss, notifyActivityOnDismiss, activity),
            )

            val snackbarView = wrapper.view
            // The weak reference and the checks below let a late layout callback skip placement
            // for a finishing, destroyed or detached activity instead of touching it.
            val activityReference = WeakReference(activity)
            snackbarView.doOnLayout {
                val currentActivity = activityReference.get()
                    ?.takeIf { !it.isFinishing && !it.isDestroyed && snackbarView.isAttachedToWindow }
                    ?: return@doOnLayout

                val keyboardOffset =
                    if (considerKeyboard) getImeOverlap(launcher, snackbarView) else 0
                // The navigation bar state is read once, at this first layout; later changes do
                // not move the snackbar here.
                val state = NavigationBarStateProvider.from(currentActivity).state.value
                val bottomBarTop = state.bottomBarTop
                val isBottomBarVisible = state.isBottomBarVisible

                // Without a container, a hidden bottom bar gives the plain shift, a known bar top
                // gives alignment to it, and otherwise the fixed bottom navigation shift applies.
                // With a container and aboveBottomNavigation false, the plain shift always
                // applies. Example: a keyboard overlap of 774 and size_16 of 44 px give
                // translationY -818.
                if (!isBottomBarVisible && container == null) {
                    shiftUpBy(wrapper, snackbarView.resources, keyboardOffset, offset)
                } else if (bottomBarTop != null && container == null) {
                    launcher.moveAboveY(wrapper, bottomBarTop)
                } else if (!aboveBottomNavigation && (!isBottomBarVisible || container != null)) {
                    shiftUpBy(wrapper, snackbarView.resources, keyboardOffset, offset)
                } else {
                    shiftAboveBottomNav(wrapper, snackbarView.resources, keyboardOffset)
                }
            }

            // show is called after the layout step is registered, so placement runs on the
            // snackbar's first layout.
            wrapper.show()
            return SnackbarHandle(wrapper)
        }

        @JvmStatic
        fun showSnackbarInActivity(
            launcher: SnackbarLauncher,
            params: SnackbarModel,
            activity: FragmentActivity,
            onAction: () -> Any?,
            defaults: Int,
        ): SnackbarHandle {
            // Bit 0x8 replaces onAction with an empty lambda; the instance entry point leaves it
            // clear.
            val action: () -> Any? = if ((defaults and 0x8) != 0) {
                {}
            } else {
                onAction
            }
            val notifyActivityOnDismiss = (defaults and 0x10) != 0
            val resetOnDismiss = (defaults and 0x20) != 0

            var list: View = activity.findViewById<View>(android.R.id.content)
                ?: Logger2.fail("Container or activity must not be null")

            // Set only when a dialog's content view is found; it selects both the placement and
            // the returned handle type.
            var insideDialog = false

            val fragments =
                activity.supportFragmentManager.fragments

            val topListFragments = filterSupportedFragments(fragments)

            val topFragment = findTopFragment(topListFragments)

            // A top-level dialog that is added and has a window content view hosts the snackbar,
            // so it appears inside the dialog rather than behind it. A null top fragment leaves
            // the activity content in place.
            if (topFragment == null || topFragment is DialogFragment) {
                val dialogFragment = topFragment as DialogFragment?
                if (dialogFragment != null && dialogFragment.isAdded) {
                    val dialogContent = dialogFragment.dialog?.window
                        ?.findViewById<ViewGroup>(android.R.id.content)
                    if (dialogContent != null) {
                        insideDialog = true
                        list = dialogContent
                    }
                }
            }

            // Checked after the top-level dialog, so a nested dialog's content replaces it as
            // host.
            val nestedFragment = findNestedFragment(topListFragments)
            if (nestedFragment != null) {
                val nestedDialogContent = (nestedFragment as? DialogFragment)?.dialog
                    ?.findViewById<ViewGroup>(android.R.id.content)
                if (nestedDialogContent != null) {
                    insideDialog = true
                    list = nestedDialogContent
                }
            }

            val wrapper = launcher.createSnackbar(
                list,
                params,
                SnackbarDismissHandler(action, notifyActivityOnDismiss, activity, resetOnDismiss),
            )

            val snackbarView = wrapper.view
            val activityReference = WeakReference(activity)
            snackbarView.doOnLayout {
                val currentActivity = activityReference.get()
                    ?.takeIf { !it.isFinishing && !it.isDestroyed && snackbarView.isAttachedToWindow }
                    ?: return@doOnLayout

                // Keyboard overlap is never applied on this path; every branch passes 0 or aligns
                // to a fixed line.
                val state = NavigationBarStateProvider.from(currentActivity).state.value
                val bottomBarTop = state.bottomBarTop

                // Inside a dialog the bottom bar state is ignored, and the snackbar sits above the
                // navigation bar of the dialog's root view.
                if (insideDialog) {
                    launcher.shiftAboveNavigationBar(wrapper)
                } else if (!state.isBottomBarVisible) {
                    shiftUpBy(wrapper, snackbarView.resources, 0, null)
                } else if (bottomBarTop != null) {
                    launcher.moveAboveY(wrapper, bottomBarTop)
                } else {
                    shiftAboveBottomNav(wrapper, snackbarView.resources, 0)
                }
            }

            wrapper.show()
            // Dialog-hosted snackbars get a DialogSnackbarHandle, and all others get a plain
            // SnackbarHandle.
            return if (insideDialog) {
                DialogSnackbarHandle(wrapper)
            } else {
                SnackbarHandle(wrapper)
            }
        }

        fun shiftAboveBottomNav(
            wrapper: SnackbarWrapper,
            resources: Resources,
            shift: Int,
        ) {
            val bottomNavHeight = resources.getDimensionPixelSize(R.dimen.bottom_navigation_view_height)
            val margin = resources.getDimensionPixelSize(R.dimen.size_56)
            val offset = resources.getDimensionPixelSize(R.dimen.size_8)
            // Example: a bottom navigation of 154 px, size_56 of 154 px (integer half 77), a shift
            // of 0 and size_8 of 22 px give 209, so translationY becomes -209. shift is the
            // keyboard overlap passed by the caller.
            val translation = bottomNavHeight + (margin / 2) + shift - offset

            wrapper.view.translationY = -translation.toFloat()
        }

        fun shiftUpBy(
            wrapper: SnackbarWrapper,
            resources: Resources,
            offset: Int,
            dimenRes: Int?,
        ) {
            // A null dimenRes falls back to size_16, and offset is added on top; translationY is
            // replaced, not accumulated.
            val shift = resources.getDimensionPixelSize(dimenRes ?: R.dimen.size_16)
            val total = shift + offset

            wrapper.view.translationY = -total.toFloat()
        }
    }
}
