package app.core

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.xslots.client.R

/** One icon button on the right of the navigation bar, known by its model's icon id. */
class NavigationBarButton(context: Context) : AppCompatImageView(context) {

    private var buttonIconId: String = ""

    fun getButtonIconId(): String = buttonIconId

    fun setButtonIconId(iconId: String) {
        buttonIconId = iconId
    }

    fun setNavigationBarButtonStyle(style: NavigationBarButtonStyle) {
        when (style) {
            NavigationBarButtonStyle.DEFAULT -> {
                background = null
                val padding = resources.getDimensionPixelSize(R.dimen.space_12)
                setPadding(padding, padding, padding, padding)
            }
        }
    }

    fun setNavigationBarButtonImageResource(resId: Int) = setImageResource(resId)

    /** A dimmed button is drawn at half opacity. */
    fun setNavigationBarButtonAlpha(dimmed: Boolean) {
        alpha = if (dimmed) 0.5f else 1f
    }

    fun setOnNavigationBarButtonClickListener(listener: () -> Any?) = setOnClickListener { listener() }
}
