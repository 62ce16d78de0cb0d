package app.core

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.search_field.DsSearchField

/** The views of R.layout.choose_language_fragment: the search field over the language list. */
class ChooseLanguageBinding(private val root: LinearLayout, val languageList: RecyclerView, val searchField: DsSearchField) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ChooseLanguageBinding(view as LinearLayout, view.findViewById(R.id.languageList)!!, view.findViewById(R.id.searchField)!!)
    }
}

/** The views of R.layout.two_line_item: a title over a subtitle. */
class TwoLineItemBinding(private val root: LinearLayout, val title: android.widget.TextView, val subtitle: android.widget.TextView) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup): TwoLineItemBinding {
            val view = inflater.inflate(R.layout.two_line_item, parent, false) as LinearLayout
            return TwoLineItemBinding(view, view.findViewById(R.id.title)!!, view.findViewById(R.id.subtitle)!!)
        }
    }
}
