/*
 * Image view whose height always follows its width: onMeasure multiplies the offered width by
 * aspectRatio and forces that height with an EXACTLY spec, ignoring the height spec it was given.
 */
package org.galtalin.ui_core.viewcomponents.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.core.ObtainedAttributes
import com.xslots.client.R

class MeasuredImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Kept when attrs is null, the attribute is absent, or reading it throws.
     */
    private var aspectRatio: Float = 0.5322f

    init {
        attrs?.let {
            ObtainedAttributes(context, it, R.styleable.MeasuredImageView).use { styledAttributes ->
                try {
                    aspectRatio =
                        styledAttributes.typedArray.getFloat(
                            R.styleable.MeasuredImageView_aspectRatio,
                            aspectRatio
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size is taken regardless of the spec's mode.
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)

        //Finds the appropriate height and sets it on view w.r.t the given AspectRatio.
        val aspectedParentHeight = (parentWidth * aspectRatio).toInt()
        // A width of 1000 px with the default ratio gives 532.2, truncated to 532.
        val aspectedSpecHeight =
            MeasureSpec.makeMeasureSpec(aspectedParentHeight, MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, aspectedSpecHeight)
    }
}
