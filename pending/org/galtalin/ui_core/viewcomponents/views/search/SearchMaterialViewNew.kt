/*
 * A search input built on class d that styles its inner edit text, edit frame and plate, found by
 * fixed view ids, with theme colours, margins and one tinted corner background. The constructor
 * fills margin and colour defaults from resources, lets XML attributes override them through
 * setAttributes, and only then writes them into layout params. onAttachedToWindow sets the search
 * and close icons from showSearchIcon each time the view attaches. setIconified forwards to the
 * parent only when the value differs from Z0 or the skip flag is off, and setMaxLength attaches a
 * LengthLimitTextWatcher to the edit text.
 */
package org.galtalin.ui_core.viewcomponents.views.search

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.d
import androidx.core.view.isVisible
import app.core.AttrsHolder
import app.core.BoolRef
import app.core.DrawableTintUtils
import app.core.DrawableUtils
import app.core.IntRef
import app.core.LengthLimitTextWatcher
import app.core.ObjectWrapper
import app.core.ResourceTheme
import app.core.TypedArrayHolder
import com.xslots.client.R

class SearchMaterialViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : d(
    context, attrs, 0
) {
    /**
     * Found by R.id.search_src_text in init; every text, colour, hint-independent content, focus
     * and length call in this class goes to this field.
     */
    private val searchEditText: EditText
    /**
     * Unlike the other margins, this one gets no resource default in init, so it stays 0 unless
     * the XML attribute at index 2 sets it.
     */
    private var marginStart: Int = 0
    private var marginEnd: Int = 0
    private var marginTop: Int = 0
    private var marginBottom: Int = 0
    private var showSearchIcon: Boolean = false
    private var backgroundColor: Int = 0
    /**
     * Starts false, but init sets it to true, so by default setIconified drops calls whose value
     * matches Z0.
     */
    private var ignorePrevIconifiedValue = false

    init {
        searchEditText = findViewById(R.id.search_src_text)
        val searchEditFrame = findViewById<View>(R.id.search_edit_frame)
        val searchPlate = findViewById<View>(R.id.search_plate)

        // Used only for the edit text's own start margin; the frame's start margin comes from the
        // marginStart field instead.
        val startMarginIcon = resources.getDimensionPixelOffset(R.dimen.space_8)
        marginEnd = resources.getDimensionPixelOffset(R.dimen.space_16)
        marginTop = resources.getDimensionPixelOffset(R.dimen.space_4)
        marginBottom = resources.getDimensionPixelOffset(R.dimen.space_4)
        ignorePrevIconifiedValue = true

        // Resolved before setAttributes so the XML colour at index 4 can replace it; whichever
        // value remains tints the corner background below.
        backgroundColor = ResourceTheme.resolveColor(context, R.attr.uikitBackground, false)
        // Must run after the resource defaults above and before the layout params are written,
        // since each getter in it falls back to the current field value.
        setAttributes(attrs)

        (searchEditText.layoutParams as? LinearLayout.LayoutParams)?.apply {
            marginStart = startMarginIcon
        }
        (searchEditFrame.layoutParams as LinearLayout.LayoutParams).apply {
            // The this@ labels are needed because inside apply the bare names bind to the layout
            // params' own margin properties.
            marginStart = this@SearchMaterialViewNew.marginStart
            marginEnd = this@SearchMaterialViewNew.marginEnd
            topMargin = this@SearchMaterialViewNew.marginTop
            bottomMargin = this@SearchMaterialViewNew.marginBottom
        }

        searchEditText.setTextColor(ResourceTheme.resolveColor(context, R.attr.uikitTextPrimary, false))
        searchEditText.setHintTextColor(ResourceTheme.resolveColor(context, R.attr.uikitSecondary, false))

        // The same drawable instance goes to both the frame and the plate, so the single tint call
        // covers both.
        val cornerBackground = DrawableUtils.getDrawable(R.drawable.view_search_corner_new, context)
        cornerBackground?.let {
            DrawableTintUtils.tint(backgroundColor, it)
        }
        searchEditFrame.background = cornerBackground
        searchPlate.background = cornerBackground

        setIconifiedByDefault(false)

        // Sets the query hint from the string resource, not the edit text's content; setSearchText
        // changes the content.
        setText(R.string.input_query_message)
        // addTextChangedListener adds rather than replaces, so a later setMaxLength call leaves
        // this watcher built with 100 attached as well.
        setMaxLength(100)


    }


    private fun setAttributes(attrs: AttributeSet?) {
        // With no attributes every field keeps the defaults set in init.
        if (attrs == null) return
        // use closes the holder when the block ends, whether or not a read throws.
        TypedArrayHolder(context!!, attrs, AttrsHolder.searchMaterialView).use { holder ->
            val array = holder.typedArray as TypedArray
            // Each attribute is read separately so that one bad value does not skip the others.
            try {
                // Indices 0 to 5 address entries of AttrsHolder.searchMaterialView; when an
                // attribute is absent the getter returns the fallback, which is the current field,
                // so the default survives.
                showSearchIcon = array.getBoolean(5, showSearchIcon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                backgroundColor = array.getColor(4, backgroundColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                marginTop = array.getDimensionPixelSize(3, marginTop)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                marginBottom = array.getDimensionPixelSize(0, marginBottom)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                marginStart = array.getDimensionPixelSize(2, marginStart)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                marginEnd = array.getDimensionPixelSize(1, marginEnd)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on every attach, so the icons are set again each time the view is re-attached.
        val searchIcon: AppCompatImageView = findViewById(R.id.search_mag_icon)
        val closeIcon: AppCompatImageView = findViewById(R.id.search_close_btn)

        // When showSearchIcon is false the image is cleared and the icon hidden; when true it gets
        // ic_search_new tinted with uikitSecondary, or null if that drawable cannot be loaded.
        searchIcon.setImageDrawable(
            if (showSearchIcon) {
                DrawableUtils.getDrawable(R.drawable.ic_search_new, context)?.apply {
                    setTint(ResourceTheme.resolveColor(context, R.attr.uikitSecondary, false))
                }
            } else null
        )
        searchIcon.isVisible = showSearchIcon

        closeIcon.apply {
            setImageResource(R.drawable.ic_close_material_new)
        }
    }

    @CallSuper
    override fun setIconified(iconify: Boolean) {
        // Example: with the flag on and Z0 equal to iconify, the call is dropped; after
        // setIgnorePrevIconifiedValue(false) every call is forwarded.
        if (Z0 != iconify || !ignorePrevIconifiedValue) {
            super.setIconified(iconify)
        }
    }

    fun setIgnorePrevIconifiedValue(ignore: Boolean) {
        ignorePrevIconifiedValue = ignore
    }

    fun setMaxLength(newLength: Int) {
        // Fresh shared state is made on each call and handed to the watcher together with this
        // view: textBefore and textAfter start as empty strings and the selection at 0.
        val isUpdating = BoolRef(0)
        val textBefore = ObjectWrapper(0)
        textBefore.value = ""
        val textAfter = ObjectWrapper(0)
        textAfter.value = ""
        val selection = IntRef(0)
        searchEditText.addTextChangedListener(
            LengthLimitTextWatcher(isUpdating, textBefore, newLength, selection, textAfter, this)
        )
    }

    fun setSearchText(text: String) {
        searchEditText.setText(text)
    }

    /**
     * The name suggests content, but this only sets the query hint.
     */
    fun setText(@StringRes resId: Int) {
        setQueryHint(context.getString(resId))
    }

    /**
     * Replaces any focus listener already on the edit text and passes on only the new focus state,
     * not the view.
     */
    fun setOnFocusChangeListener(l: (Boolean) -> Unit) {
        searchEditText.setOnFocusChangeListener { _, hasFocus -> l(hasFocus) }
    }
}
