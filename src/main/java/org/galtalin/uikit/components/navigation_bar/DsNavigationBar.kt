/*
 * Implements a custom toolbar view with a back-button area, a right-side strip of icon buttons, a
 * centered title or search area, and a bottom separator line. The constructor reads styled
 * attributes into the children and adds them. onMeasure sizes the left container first, then the
 * right container inside what remains, then gives the middle container the rest. onLayout places
 * left and right at opposite edges (mirrored in RTL) and centers the middle in the gap between
 * them. Search mode runs through a shared flag on the right container and the middle container's
 * search field: clicking the search button opens it, and collapsing the field fires the
 * hide-search callback.
 */
package org.galtalin.uikit.components.navigation_bar

import app.core.AttributeUtils
import app.core.BackButtonContainer
import app.core.MiddleNavigationBarContainer
import app.core.NavigationBarButton
import app.core.NavigationBarButtonModel
import app.core.NavigationBarButtonStyle
import app.core.NavigationBarButtonsContainer
import app.core.NavigationBar
import app.core.ThemeAttrs
import app.core.TitleLevel
import app.core.ViewUtils
import app.core.DsAccountSelectionStyleable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged

import com.xslots.client.R

/**
 * A FrameLayout that overrides both onMeasure and onLayout, so its four children are sized and
 * placed only by the arithmetic below, not by FrameLayout gravity.
 */
class DsNavigationBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.toolBarStyle
) : FrameLayout(context, attributeSet, defStyle), NavigationBar {

    private val leftContainer: BackButtonContainer = BackButtonContainer(context).apply {
        id = ViewUtils.generateViewId()
    }

    internal val rightContainer: NavigationBarButtonsContainer = NavigationBarButtonsContainer(context).apply {
        id = ViewUtils.generateViewId()
    }

    private val middleContainer: MiddleNavigationBarContainer = MiddleNavigationBarContainer(context).apply {
        // The middle container takes a fixed resource id, while the other children get generated
        // ids.
        id = R.id.dsNavigationBarMiddleContainer
        // Wires collapse handling from construction, so the hide-search callback works even if no
        // caller ever sets its own expanded-state listener.
        setOnSearchViewExpandedStateChangedListener(::onSearchViewExpandedStateChanged)
    }

    private val separator: View = View(context).apply {
        id = ViewUtils.generateViewId()
    }

    /**
     * Pixel sizes are read once at construction and reused on every measure and layout pass.
     */
    private val separatorHeight = resources.getDimensionPixelSize(R.dimen.size_1)
    private val barHeight = resources.getDimensionPixelSize(R.dimen.size_56)
    private val buttonSize = resources.getDimensionPixelSize(R.dimen.size_48)
    private val smallSpacing = resources.getDimensionPixelSize(R.dimen.space_8)
    private val spacing = resources.getDimensionPixelSize(R.dimen.space_12)

    /**
     * Defaults to a no-op, so collapsing the search field before a listener is set does nothing.
     */
    private var onHideSearchBarClickListener: () -> Unit = {}

    init {

        tag = "DsNavigationBar"

        val titleLevel: TitleLevel

        // Attributes are read in this order on purpose. The title level must reach middleContainer
        // before setTitle, because setTitle picks the pre-title, title or subtitle view
        // from the current navigationBarStyle.
        context.obtainStyledAttributes(attributeSet, DsAccountSelectionStyleable.DsNavigationBar, defStyle, 0)
            .apply {
                // navBarLevel picks the title level. A missing value falls back to DEFAULT_STYLE (0),
                // so both 0 and any unknown value give TitleLevel.TITLE.
                titleLevel = when (getInt(R.styleable.DsNavigationBar_navBarLevel, DEFAULT_STYLE)) {
                    1 -> TitleLevel.PRE_TITLE
                    2 -> TitleLevel.SUB_TITLE
                    else -> TitleLevel.TITLE
                }


                // Passes the color list through even when the attribute is absent, in which case
                // the value handed to the right container may be null.
                setNavigationBarButtonsColorStateList(
                    AttributeUtils.getColorStateList(
                        R.styleable.DsNavigationBar_navBarMenuColor,
                        context,
                        this
                    )
                )

                middleContainer.setNavigationBarStyle(titleLevel)

                // A missing title attribute becomes an empty string, so the title view for the
                // current level is still updated and made visible (unless search is showing).
                setTitle(AttributeUtils.getStringOrNull(this, context, R.styleable.DsNavigationBar_navBarTitle) ?: "")

                setTitleColor(
                    getColor(
                        R.styleable.DsNavigationBar_navBarTitleColor,
                        ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context)
                    )
                )

                setSeparatorColor(
                    getColor(
                        R.styleable.DsNavigationBar_navBarSeparatorColor,
                        ThemeAttrs.getThemeAttrData(R.attr.uikitSeparator60, context)
                    )
                )

                // The background color is applied only when navBarBackground is set. Otherwise the
                // background from the style or theme is left alone.
                AttributeUtils.getIntOrNull(
                    this,
                    R.styleable.DsNavigationBar_navBarBackground
                )?.also {
                    setNavigationBarBackground(it)
                }

                // The chevron and (below) the separator stay hidden unless the XML turns them on.
                getBoolean(R.styleable.DsNavigationBar_navBarShowChevron, false).also {
                    setTitleIconVisible(it)
                }

                setSubTitle(
                    AttributeUtils.getStringOrNull(
                        this,
                        context,
                        R.styleable.DsNavigationBar_navBarSubTitle
                    ) ?: ""
                )

                getBoolean(R.styleable.DsNavigationBar_navBarSeparatorVisible, false).also {
                    separator.isVisible = it
                }

                // navBarMenuColor is read a second time here. The same color list tints both the
                // right-side buttons and the back icon; when it is absent, the back icon
                // falls back to uikitSecondary.
                val backIconColor: ColorStateList = AttributeUtils.getColorStateList(
                    R.styleable.DsNavigationBar_navBarMenuColor,
                    context,
                    this
                ) ?: ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context))

                backIconColor.also {
                    setBackIconColor(it)
                }

                // The chevron color falls back to the same uikitSecondary theme color as the title
                // and back icon.
                getColor(
                    R.styleable.DsNavigationBar_navBarChevronColor,
                    ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, context)
                ).also {
                    setTitleChevronColor(it)
                }
            }.recycle()

        // Children are drawn in insertion order, so the separator is drawn last, above the other
        // three.
        addView(leftContainer)
        addView(rightContainer)
        addView(middleContainer)
        addView(separator)
    }

    override fun setSubTitleColor(@ColorInt color: Int) {
        middleContainer.setSubTitleColor(color)
    }

    override fun setTitleColor(@ColorInt color: Int) {
        middleContainer.setTitleColor(color)
    }

    fun setTitleColor(colorStateList: ColorStateList) {
        middleContainer.setTitleColor(colorStateList)
    }

    /**
     * Returns the first right-side button whose icon id matches, or null when none does, including
     * after a search button has been removed from buttonViews.
     */
    fun findButtonByIconId(buttonIconId: String): NavigationBarButton? =
        rightContainer.buttonsLayout.buttonViews.find { it.getButtonIconId() == buttonIconId }

    override fun setNavigationBarButtonsBackgroundsColor(@ColorInt color: Int?) =
        rightContainer.setButtonsBackgroundsColor(color)

    override fun setNavigationBarButtonsBackgroundsColor(colorStateList: ColorStateList?) =
        rightContainer.setButtonsBackgroundsColor(colorStateList)

    override fun setNavigationBarButtonsColorStateList(colors: ColorStateList?) =
        rightContainer.setNavigationBarButtonsColorStateList(colors)

    override fun setNavigationBarDrawableBackground(drawable: Drawable?) {
        background = drawable
    }

    override fun setOnHideSearchBarClickListener(listener: () -> Unit) {
        onHideSearchBarClickListener = listener
    }

    /**
     * Only a collapse (false) reaches the hide-search callback; an expand is ignored here.
     */
    private fun onSearchViewExpandedStateChanged(expanded: Boolean) {
        if (expanded)
            return

        onHideSearchBarClickListener()
    }

    /**
     * This replaces the listener set on middleContainer at construction. The wrapper calls onSearchViewExpandedStateChanged
     * first, so the hide-search callback still fires when a caller adds its own listener.
     */
    override fun setOnSearchViewExpandedStateChangedListener(function: (Boolean) -> Unit) =
        middleContainer.setOnSearchViewExpandedStateChangedListener { expanded ->
            onSearchViewExpandedStateChanged(expanded)
            function(expanded)
        }

    override fun setOnTitlesClickListener(function: () -> Unit) =
        middleContainer.setOnTitlesClickListener { function() }

    fun setBackIconColor(@ColorInt color: Int) {
        leftContainer.setBackIconTint(color)
    }

    override fun setBackIconColor(colorStateList: ColorStateList) {
        leftContainer.setBackIconTint(colorStateList)
    }

    fun setBackIconAlpha(alpha: Float) {
        leftContainer.setBackIconAlpha(alpha)
    }

    override fun setNavigationBarBackground(@ColorInt color: Int) =
        setBackgroundColor(color)

    /**
     * Only the view that matches the current title level is updated; the other two keep their old
     * text and visibility. The updated view is hidden while the search field is visible, so
     * calling this after opening the search hides the title.
     */
    override fun setTitle(title: CharSequence) =
        with(middleContainer) {
            val preTitleView = this.preTitleView
            val titleView = this.titleView
            val subTitleView = this.subTitleView
            val searchView = this.searchField

            when (navigationBarStyle) {
                TitleLevel.TITLE -> {
                    titleView.isVisible = searchView.isVisible.not()
                    titleView.setTitle(title)
                }

                TitleLevel.PRE_TITLE -> {
                    preTitleView.isVisible = searchView.isVisible.not()
                    preTitleView.setTitleText(title)
                }

                TitleLevel.SUB_TITLE -> {
                    subTitleView.isVisible = searchView.isVisible.not()
                    subTitleView.setTitleText(title)
                }
            }
        }

    override fun setSubTitle(title: CharSequence) =
        middleContainer.setSubTitle(title)

    /**
     * The setter only stores the value.
     */
    var forceExitEnable: Boolean = false
        set(value) {
            field = value
        }

    override fun getSubTitle(): CharSequence =
        middleContainer.getSubTitle()

    override fun setSearchFieldText(text: CharSequence?) =
        middleContainer.setSearchFieldText(text)

    override fun setSearchFieldHint(text: CharSequence?) =
        middleContainer.setSearchFieldHint(text)

    override fun getTitle(): CharSequence =
        middleContainer.getTitle()

    /**
     * These return measured sizes, which stay 0 until the first measure pass has run.
     */
    fun getNavigationBarWidth(): Int = measuredWidth

    fun getLeftContainerWidth(): Int = leftContainer.measuredWidth

    fun getRightContainerWidth(): Int = rightContainer.measuredWidth

    fun setNavigationBarStyle(titleLevel: TitleLevel) =
        middleContainer.setNavigationBarStyle(titleLevel)

    override fun setTitleChevronColor(@ColorInt color: Int) =
        middleContainer.setTitleChevronColor(color)

    fun setTitleChevronColor(colors: ColorStateList?) =
        middleContainer.setTitleChevronColor(colors)

    /**
     * true takes the search button out of the right side; false delegates to restoreSearchButton
     * to bring it back.
     */
    fun setSearchBackButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            // Takes the search button out of the buttons layout, if it is there
            val buttonsLayout = rightContainer.buttonsLayout
            val buttonViews = buttonsLayout.buttonViews
            if (buttonViews.contains(buttonsLayout.searchButtonView)) {
                buttonViews.remove(buttonsLayout.searchButtonView)
                buttonsLayout.buttonModels.remove(buttonsLayout.searchButtonModel)
                buttonsLayout.removeView(buttonsLayout.searchButtonView)
                // Set before requestLayout so the buttons layout knows its children changed on the
                // next pass.
                buttonsLayout.needsLayout = true
                buttonsLayout.requestLayout()
            }
            return
        }
        rightContainer.restoreSearchButton()
    }

    /**
     * Each call replaces the editor action listener but adds one more text watcher, so repeated
     * calls send every change to all supplied functions.
     */
    fun setSearchFieldTextListener(function: (String) -> Unit) = with(middleContainer.searchField) {
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // The IME action is set to search so the keyboard shows a search key, and the editor
        // action listener handles that key: it closes the keyboard (the query went out as typed).
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            ContextCompat.getSystemService(context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
            true
        }
        // A callback where start, before and count are all zero is not forwarded; any real
        // insertion or deletion is, with the whole current text.
        editText.doOnTextChanged { text, start, before, count ->
            if (start != 0 || before != 0 || count != 0) function(text.toString())
        }
    }

    override fun setTitleVisible(isVisible: Boolean) =
        middleContainer.setTitleVisible(isVisible)

    override fun setTitleIconVisible(isVisible: Boolean) =
        middleContainer.setTitleIconVisible(isVisible)

    /**
     * The count is passed to the middle container as its maximum line count.
     */
    override fun setTitleLinesCount(count: Int) =
        middleContainer.setMaxLines(count)

    override fun setSubtitleVisible(isVisible: Boolean) =
        middleContainer.setSubTitleVisible(isVisible)

    override fun setSeparatorColor(@ColorInt color: Int) {
        separator.setBackgroundColor(color)
        requestLayout()
    }

    fun setCursorOnSearchFiledVisible(isVisible: Boolean) =
        middleContainer.setCursorOnSearchFiledVisible(isVisible)

    /**
     * Only hides the views; they stay in buttonViews and in the layout.
     */
    fun hideAllButtons() {
        rightContainer.buttonsLayout.buttonViews.forEach { button ->
            button.isVisible = false
        }
    }

    /**
     * Models are sorted search button first, and buttonModels and buttonViews are filled in
     * that same order. Each view then matches its model by position and by iconId.
     */
    override fun setNavigationBarButtons(buttons: ArrayList<NavigationBarButtonModel>) {
        // Views are removed before the lists are cleared, so no stale button stays attached while
        // new ones are added.
        val buttonsLayout = rightContainer.buttonsLayout
        buttonsLayout.removeAllViews()
        // compareBy on !isSearchButton puts false before true, so search buttons come first;
        // sortedWith is stable, so other buttons keep their input order. Example: [A, S, B] with S
        // the search button becomes [S, A, B].
        val sortedButtons = buttons.sortedWith(compareBy { !it.isSearchButton })
        val buttonModels = buttonsLayout.buttonModels
        buttonModels.clear()
        buttonModels.addAll(sortedButtons)
        val buttonViews = buttonsLayout.buttonViews
        buttonViews.clear()
        for (model in sortedButtons) {
            val button = NavigationBarButton(buttonsLayout.context)
            button.setButtonIconId(model.iconId)
            button.setNavigationBarButtonStyle(NavigationBarButtonStyle.DEFAULT)
            button.setNavigationBarButtonImageResource(model.iconRes)
            button.setNavigationBarButtonAlpha(false)
            button.isClickable = true
            // If several models are search buttons, searchButtonModel and searchButtonView end up
            // holding the last of them.
            if (model.isSearchButton) {
                buttonsLayout.searchButtonModel = model
                buttonsLayout.searchButtonView = button
                // The search field is opened before the model's own onClick runs, so that handler
                // already sees the expanded state.
                button.setOnNavigationBarButtonClickListener {
                    showSearchField()
                    model.onClick.invoke()
                }
            } else {
                button.setOnNavigationBarButtonClickListener(model.onClick)
            }
            buttonViews.add(button)
            buttonsLayout.addView(button)
        }
    }

    /**
     * The search button's click: the search field takes the title's place, the search button
     * leaves the right side and the expanded state is reported.
     */
    private fun showSearchField() {
        // The flag is set first because onMeasure and onLayout read it to shrink the right side
        // while search is open.
        rightContainer.searchFieldOpened = true
        setSearchBackButtonVisible(true)
        // Must come before setTitle, which hides the title view only when the search field is
        // already visible.
        middleContainer.searchField.isVisible = true
        setTitle(getTitle())
        // Calls the listener directly with true; through the wrapper in
        // setOnSearchViewExpandedStateChangedListener an expand does not fire the hide-search
        // callback.
        middleContainer.onSearchExpandedStateChangedListener?.invoke(true)
    }

    /**
     * The listener is set on the whole left container, so its full measured area is clickable.
     */
    fun setOnLeftButtonClickListener(listener: () -> Unit) =
        leftContainer.setOnClickListener { listener() }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        val navigationBarWidth = right - left
        val navigationBarHeight = bottom - top

        val leftContainerWidth = leftContainer.measuredWidth

        // In RTL the bar is mirrored: the left container sits at the right edge and the right
        // container at the left edge.
        val isInRtl = layoutDirection == LAYOUT_DIRECTION_RTL

        // Centers the left container vertically: with bar height 168 and container height 144, the
        // top is 84 - 72 = 12.
        val leftContainerTopOffset = measuredHeight / 2 - leftContainer.measuredHeight / 2
        val leftContainerBottomOffset = leftContainerTopOffset + leftContainerWidth
        val leftContainerLeftOffset = if (isInRtl) navigationBarWidth - leftContainerWidth else 0

        ViewUtils.layoutChild(
            this,
            leftContainer,
            leftContainerLeftOffset,
            leftContainerTopOffset,
            leftContainerLeftOffset + leftContainerWidth,
            leftContainerBottomOffset
        )

        // With search closed the right container keeps its measured width; with search open the
        // value comes from getButtonsActualWidth.
        val rightW = rightContainer.run {
            if (!getSearchFieldOpenedState()) {
                measuredWidth
            } else {
                getButtonsActualWidth()
            }
        }

        // In LTR the right container is flush with this view's right edge; in RTL it starts at 0.
        val rightContainerLeftOffset = if (isInRtl) 0 else measuredWidth - rightW
        val rightContainerTopOffset = measuredHeight / 2 - buttonSize / 2
        val rightContainerRightOffset = rightContainerLeftOffset + rightW
        val rightContainerBottomOffset = rightContainerTopOffset + buttonSize

        ViewUtils.layoutChild(
            this,
            rightContainer,
            rightContainerLeftOffset,
            rightContainerTopOffset,
            rightContainerRightOffset,
            rightContainerBottomOffset
        )

        // The gap between the two side containers is read from their just-assigned edges, so both
        // must be laid out before the middle container.
        val layoutStart = if (isInRtl) rightContainer.right else leftContainer.right
        val layoutEnd = if (isInRtl) leftContainer.left else rightContainer.left

        val navigationBarMeasuredHeight = measuredHeight

        with(middleContainer) {
            val containerWidth = measuredWidth
            val containerHeight = measuredHeight

            val availableWidth = layoutEnd - layoutStart

            // Centers the middle container in the gap. Example: left ends at 144, right starts at
            // 936, gap 792; a 700-wide container starts at 144 + 46 = 190. If the container is
            // wider than the gap, the offset is negative and it extends equally past both sides.
            val containerLeftOffset = layoutStart + (availableWidth - containerWidth) / 2
            val containerTopOffset = ((navigationBarMeasuredHeight - containerHeight)) / 2
            val containerRightOffset = containerLeftOffset + containerWidth
            val containerBottomOffset = containerTopOffset + containerHeight

            layout(containerLeftOffset, containerTopOffset, containerRightOffset, containerBottomOffset)
        }

        // The separator spans the full width along the bottom edge, separatorHeight pixels tall.
        val separatorViewTopOffset = navigationBarHeight - separatorHeight
        val separatorViewRightOffset = navigationBarWidth
        val separatorViewBottomOffset = navigationBarHeight

        ViewUtils.layoutChild(
            this,
            separator,
            0,
            separatorViewTopOffset,
            separatorViewRightOffset,
            separatorViewBottomOffset
        )
    }

    /**
     * Children are measured in dependency order: left first, then right (its width budget
     * subtracts the left width), then middle (it gets whatever is left), all within the spec size
     * `width` of this pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Width is taken straight from the spec size whatever its mode, so the bar always claims
        // the full width it is offered.
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val leftContainerSize = barHeight - smallSpacing

        // With a custom view, the left container keeps the width it had from its previous measure.
        // Without one, it is a square of barHeight - smallSpacing; for example, 168 - 24 = 144
        // pixels.
        val leftContainerWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(
                leftContainer.customView?.let {
                    leftContainer.measuredWidth
                } ?: leftContainerSize,
                MeasureSpec.EXACTLY
            )
        val leftContainerHeightMeasureSpec = MeasureSpec.makeMeasureSpec(leftContainerSize, MeasureSpec.EXACTLY)

        // A hidden left container is not measured again and keeps its last measured width, which
        // the later width budgets still subtract.
        if (leftContainer.isVisible) {
            leftContainer.measure(leftContainerWidthMeasureSpec, leftContainerHeightMeasureSpec)
        }

        // The right container may use at most the width left after the left container and spacing.
        // Example: 1080 - (144 + 36) = 900.
        val buttonsContainerWidthMeasureSpecWidth =
            MeasureSpec.makeMeasureSpec(width - (leftContainer.measuredWidth + spacing), MeasureSpec.AT_MOST)
        val buttonsContainerHeightMeasureSpec = MeasureSpec.makeMeasureSpec(buttonSize, MeasureSpec.EXACTLY)

        rightContainer.measure(buttonsContainerWidthMeasureSpecWidth, buttonsContainerHeightMeasureSpec)

        val leftWidth = leftContainer.measuredWidth

        // Picks the width reserved for the right side. A custom view uses its measured width. When
        // getButtonsActualWidth is positive and the only visible button is the search button, it
        // reserves buttonSize while search is closed and 0 while open. Any other set of buttons
        // uses the measured width. When getButtonsActualWidth is 0, it still reserves buttonSize
        // unless search is open.
        val rightWidth = rightContainer.customView?.let {
            rightContainer.measuredWidth
        } ?: if (rightContainer.getButtonsActualWidth() > 0) {
            val buttonsGroup = rightContainer.buttonsLayout
            val buttons = buttonsGroup.getVisibleButtons()
            if (buttons.size == 1) {
                val firstButton = buttons.first()
                // The visible view is matched to its model by icon id, so two buttons sharing an
                // id resolve to the first such model.
                val firstButtonData = buttonsGroup.buttonModels.find { it.iconId == firstButton.getButtonIconId() }
                if (firstButtonData != null && firstButtonData.isSearchButton) {
                    if (rightContainer.getSearchFieldOpenedState()) {
                        0
                    } else {
                        buttonSize
                    }
                } else {
                    rightContainer.measuredWidth
                }
            } else {
                rightContainer.measuredWidth
            }
        } else {
            if (rightContainer.getSearchFieldOpenedState()) {
                0
            } else {
                buttonSize
            }
        }

        // The middle container gets exactly what remains. Example: 1080 - 144 - 144 = 792; with
        // search open and only the search button, 1080 - 144 - 0 = 936.
        val middleContainerWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(width - leftWidth - rightWidth, MeasureSpec.EXACTLY)
        val middleContainerHeightMeasureSpec = MeasureSpec.makeMeasureSpec(buttonSize, MeasureSpec.EXACTLY)

        middleContainer.measure(middleContainerWidthMeasureSpec, middleContainerHeightMeasureSpec)

        separator.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(separatorHeight, MeasureSpec.EXACTLY)
        )

        // resolveSize keeps barHeight for an UNSPECIFIED height, caps it at the spec size for
        // AT_MOST, and uses the spec size for EXACTLY.
        setMeasuredDimension(width, resolveSize(barHeight, heightMeasureSpec))
    }

    companion object {
        /**
         * The fallback for navBarLevel, which maps to TitleLevel.TITLE.
         */
        const val DEFAULT_STYLE = 0
    }
}
