package app.core

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** Binding of dialog_theme_selector: the list of themes. */
class DialogThemeSelectorBinding private constructor(@JvmField val recyclerView: RecyclerView) : ViewBinding {
    override fun getRoot(): RecyclerView = recyclerView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DialogThemeSelectorBinding(inflater.inflate(R.layout.dialog_theme_selector, null, false) as RecyclerView)
    }
}
