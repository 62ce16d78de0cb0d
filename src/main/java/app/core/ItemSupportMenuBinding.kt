package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.cells.DsMenuCell
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle

/** Binding of item_support_menu: the cell, its icon and its title. */
class ItemSupportMenuBinding(
    @JvmField val cell: DsMenuCell,
    @JvmField val icon: DsCellLeftIcon,
    @JvmField val title: DsCellMiddleTitle,
) : ViewBinding {
    override fun getRoot(): DsMenuCell = cell

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemSupportMenuBinding {
            val root = inflater.inflate(R.layout.item_support_menu, parent, false)
            if (attach) parent?.addView(root)
            return ItemSupportMenuBinding(root as DsMenuCell, root.findViewById<View>(R.id.icon) as DsCellLeftIcon, root.findViewById<View>(R.id.title) as DsCellMiddleTitle)
        }
    }
}
