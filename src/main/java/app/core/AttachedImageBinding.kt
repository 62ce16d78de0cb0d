package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.xslots.client.R

/** The view binding of `delegate_attached_image` (no file held it; `ViewBindingFactory2` 20 inflates it): an attached image and its remove button. */
class AttachedImageBinding(val button: ImageView, val root: ConstraintLayout, val image: ShapeableImageView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): AttachedImageBinding {
            val view = inflater.inflate(R.layout.delegate_attached_image, parent, false) as ConstraintLayout
            return AttachedImageBinding(view.findViewById(R.id.imgCancelAttach)!!, view, view.findViewById(R.id.imgPicture)!!)
        }
    }
}
