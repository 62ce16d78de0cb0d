/*
 * Wraps one content view and forwards header text, button text, tag text and color, items and
 * click listeners to it, choosing each call by the content's runtime type. Title, button and tag
 * values are read once from XML attributes and the theme during construction and kept in private
 * fields, and assigning content pushes them to the new view. Items and item clicks reach four view
 * types, while header, button and tag calls reach only TaggedGamesCollectionView and
 * WebGamesCollectionView. Any other content, including null, ignores the call.
 */
package org.galtalin.uikit_web_games.game_collection_section

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.AttributeUtils
import app.core.GameCollectionItem
import app.core.GamesCollectionHost
import app.core.GamesCollectionView
import app.core.GamesListView
import app.core.StyleableAttrs
import app.core.TaggedGamesCollectionView
import app.core.ThemeAttrs
import app.core.WebGamesCollectionView
import com.xslots.client.R
import org.galtalin.uikit.components.header.DsHeader

class WebGamesGameCollectionSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read afresh on every forwarding call, so nothing is queued for a view set later except the
     * four values the setter reapplies.
     */
    var content: FrameLayout? = null
        set(value) {
            field = value
            // A content view set after inflation takes the title, button and tag values read from
            // the attributes.
            setHeaderTitle(headerTitle)
            setButtonText(headerBtn)
            setTagText(headerTag)
            setTagColor(tagTextColor)
        }

    /**
     * These keep the construction-time values. The public setters below don't write back here, so
     * assigning content restores these values rather than the latest direct calls.
     */
    private var headerTitle: CharSequence? = null
    private var headerBtn: CharSequence? = null
    private var headerTag: CharSequence? = null
    private var tagTextColor = 0

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.attributes,
            defStyleAttr,
            0
        )
        // The tag color is taken from the theme's uikitStaticTeal attribute, not from the typed
        // array, so an XML attribute can't change it.
        tagTextColor =
            ThemeAttrs.getThemeAttrData(R.attr.uikitStaticTeal, context)
        headerTag = AttributeUtils.getString(
            typedArray,
            context,
            4
        )
        headerBtn = AttributeUtils.getString(
            typedArray,
            context,
            0
        )
        headerTitle = AttributeUtils.getString(
            typedArray,
            context,
            5
        )

        // The header, button and tag values are pushed through the same type-matching setters as
        // later calls, so they apply only to a supported content view, here or when content is set.
        setHeaderTitle(headerTitle)
        setButtonText(headerBtn)
        setTagText(headerTag)
        setTagColor(tagTextColor)
        // Recycled only after the last attribute read; the typed array must not be touched
        // afterwards.
        typedArray.recycle()
    }

    private fun setTagColor(color: Int) {
        when (val view = content) {
            is TaggedGamesCollectionView -> view.setTagColor(color)
            is WebGamesCollectionView -> view.setTagColor(color)
        }
    }


    /**
     * The nullable cast yields null for null content but throws ClassCastException if content is a
     * view that isn't a GamesCollectionHost; header behaves the same.
     */
    val collectionRecycler: RecyclerView?
        get() = (content as GamesCollectionHost?)?.getCollectionRecycler()

    val header: DsHeader?
        get() = (content as GamesCollectionHost?)?.getHeader()


    fun setButtonText(text: CharSequence?) {
        when (val view = content) {
            is TaggedGamesCollectionView -> view.setButtonText(text)
            is WebGamesCollectionView -> view.setButtonText(text)
        }
    }

    fun setHeaderTitle(text: CharSequence?) {
        when (val view = content) {
            is TaggedGamesCollectionView -> view.setHeaderTitle(text)
            is WebGamesCollectionView -> view.setHeaderTitle(text)
        }
    }

    /**
     * This and setOnItemClickListener are the only setters that also reach GamesCollectionView and
     * GamesListView.
     */
    fun setItems(items: MutableList<GameCollectionItem>) {
        when (val view = content) {
            is GamesCollectionView -> view.setItems(items)
            is TaggedGamesCollectionView -> view.setItems(items)
            is WebGamesCollectionView -> view.setItems(items)
            is GamesListView -> view.setItems(items)
        }
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        when (val view = content) {
            is TaggedGamesCollectionView -> view.setOnButtonClickListener(listener)
            is WebGamesCollectionView -> view.setOnButtonClickListener(listener)
        }
    }

    fun setOnItemClickListener(listener: (GameCollectionItem?, Int) -> Unit) {
        when (val view = content) {
            is GamesCollectionView -> view.setOnItemClickListener(listener)
            is TaggedGamesCollectionView -> view.setOnItemClickListener(listener)
            is WebGamesCollectionView -> view.setOnItemClickListener(listener)
            is GamesListView -> view.setOnItemClickListener(listener)
        }
    }

    fun setOnTagClickListener(listener: View.OnClickListener) {
        when (val view = content) {
            is TaggedGamesCollectionView -> view.setOnTagClickListener(listener)
            is WebGamesCollectionView -> view.setOnTagClickListener(listener)
        }
    }

    fun setTagText(text: CharSequence?) {
        when (val view = content) {
            is TaggedGamesCollectionView -> view.setTagText(text)
            is WebGamesCollectionView -> view.setTagText(text)
        }
    }
}
