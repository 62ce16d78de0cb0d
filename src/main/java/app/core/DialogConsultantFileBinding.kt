package app.core

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

/** The view binding of `dialog_consultant_file` (no file held it): the attach sheet's subtitle and its three rows. */
class DialogConsultantFileBinding(
    val root: LinearLayout,
    val subtitle: TextView,
    val cameraItem: TextView,
    val cameraDivider: View,
    val galleryItem: TextView,
    val fileItem: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogConsultantFileBinding {
            val view = inflater.inflate(R.layout.dialog_consultant_file, null, false) as LinearLayout
            return DialogConsultantFileBinding(view, view.findViewById(R.id.subtitle)!!, view.findViewById(R.id.cameraItem)!!,
                view.findViewById(R.id.cameraDivider)!!, view.findViewById(R.id.galleryItem)!!, view.findViewById(R.id.fileItem)!!)
        }
    }
}
