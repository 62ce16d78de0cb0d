/*
 * A SearchView restyled for the app. At construction it sets margins and a background on its first
 * child, sets the hint and keeps the field expanded. On each attach it restyles the magnifier, the
 * close button and the query text. Expanding the action view tints the magnifier and collapsing
 * removes the tint, and a helper passes the query field's focus changes to the caller.
 */
package com.evvelio.ui_core.view.navigation

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import com.xslots.client.R
import kotlin.math.ceil

class MaterialSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SearchView(context, attrs, DEFAULT_STYLE_ATTR) {
    /**
     * Looked up once in init and reused by onAttachedToWindow and the expand and collapse hooks.
     */
    private val magnifierIcon: ImageView

    init {
        magnifierIcon = requireViewById(R.id.search_mag_icon)

        // 4dp converted to pixels and rounded up. For example, density 2.75 gives ceil(11.0) = 11
        // px, and density 1.5 gives 6 px.
        val verticalInsets = ceil(context.resources.displayMetrics.density * 4f).toInt()

        // Requires the first child to be a LinearLayout; otherwise the cast throws
        // ClassCastException.
        val searchPlate = getChildAt(0) as LinearLayout
        val plateLayoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        plateLayoutParams.setMargins(0, verticalInsets, 0, verticalInsets)

        searchPlate.background = context.getDrawable(R.drawable.shape_back_sec_32)
        searchPlate.layoutParams = plateLayoutParams

        val hintText = context.getString(R.string.search_hint_slots)

        queryHint = hintText
        // False keeps the query field expanded instead of collapsing it to an icon.
        setIconifiedByDefault(false)
    }

    fun setOnSearchFocusChangeListener(onSearchFocusChange: (Boolean) -> Unit) {
        val searchInputEditText = requireViewById<EditText>(R.id.search_src_text)
        // Replaces any existing focus listener on the query field and reports only the focus
        // state, not the view.
        searchInputEditText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            onSearchFocusChange(hasFocus)
        }
    }

    override fun onActionViewCollapsed() {
        super.onActionViewCollapsed()
        // mutate() gives this view's drawable its own state, so the filter change does not reach
        // other users of the same drawable resource.
        magnifierIcon.drawable.mutate().clearColorFilter()
    }

    override fun onActionViewExpanded() {
        super.onActionViewExpanded()
        val iconColor = context.getColor(R.color.base_600)
        magnifierIcon.drawable.mutate().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Runs on every attach, so these settings are applied again whenever the view re-enters a
     * window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val searchPlate = requireViewById<LinearLayout>(R.id.search_plate)
        searchPlate.setBackground(null)

        val magLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

        magnifierIcon.layoutParams = magLayoutParams
        // Replacing the drawable also drops any color filter that onActionViewExpanded set on the
        // previous drawable.
        magnifierIcon.setImageResource(R.drawable.icon_search)

        val closeButton = requireViewById<ImageView>(R.id.search_close_btn)

        closeButton.setPadding(0, 0, 0, 0)
        closeButton.setImageDrawable(context.getDrawable(R.drawable.ic_cancel))

        val searchQueryText = requireViewById<TextView>(R.id.search_src_text)

        searchQueryText.setHintTextColor(context.getColor(R.color.base_500))
        searchQueryText.setTextColor(context.getColor(R.color.firstText))
        // Forces left-to-right text with start alignment, whatever the layout direction.
        searchQueryText.setTextDirection(View.TEXT_DIRECTION_LTR)
        searchQueryText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
    }

    companion object {
        private const val DEFAULT_STYLE_ATTR = 0
    }
}
