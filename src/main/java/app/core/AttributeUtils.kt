package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.TypedValue

object AttributeUtils {

    /** Colour at [index]; a theme attribute reference (?attr/...) is resolved against the context theme. */
    @JvmStatic
    fun getColor(index: Int, context: Context, typedArray: TypedArray): Int {
        val value = typedArray.peekValue(index) ?: return Color.TRANSPARENT
        if (value.type == TypedValue.TYPE_ATTRIBUTE) {
            val resolved = TypedValue()
            if (!context.theme.resolveAttribute(value.data, resolved, true)) return Color.TRANSPARENT
            return if (resolved.resourceId != 0) context.getColor(resolved.resourceId) else resolved.data
        }
        return typedArray.getColor(index, Color.TRANSPARENT)
    }

    /** Pixel size at [index], or [default] pixels when unset. */
    @JvmStatic
    fun getDimension(typedArray: TypedArray, index: Int, default: Int): Int = typedArray.getDimensionPixelSize(index, default)

    /** Colours at [index], null when unset; a theme attribute reference is resolved like [getColor]. */
    @JvmStatic
    fun getColorStateList(index: Int, context: Context, typedArray: TypedArray): ColorStateList? {
        val value = typedArray.peekValue(index) ?: return null
        if (value.type == TypedValue.TYPE_ATTRIBUTE) return ColorStateList.valueOf(getColor(index, context, typedArray))
        return typedArray.getColorStateList(index)
    }

    /** Text at [index], null when unset. */
    @JvmStatic
    fun getStringOrNull(typedArray: TypedArray, context: Context, index: Int): String? = typedArray.getString(index)

    /** Integer or colour value at [index], null when unset. */
    @JvmStatic
    fun getIntOrNull(typedArray: TypedArray, index: Int): Int? =
        if (typedArray.hasValue(index)) typedArray.getColor(index, 0) else null
}
