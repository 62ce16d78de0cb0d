package app.core

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/** The styled attributes of a view, recycled when closed (read them inside `use`). */
class ObtainedAttributes(context: Context, attrs: AttributeSet, styleable: IntArray) : AutoCloseable {
    val typedArray: TypedArray = context.obtainStyledAttributes(attrs, styleable)

    override fun close() {
        typedArray.recycle()
    }
}
