package app.core

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Theme colour look-ups under the names their callers use; each resolves through [AttrResolver]. */
object ResourceTheme {
    @JvmField
    val typedValue: TypedValue = AttrResolver.attributeValue

    @JvmField
    val TYPED_VALUE: TypedValue = AttrResolver.attributeValue

    /** The data of theme attribute [attr] (a resolved colour), or its resource id when [resourceId]. */
    @JvmStatic
    fun getAttrColor(context: Context, attr: Int, resourceId: Boolean): Int =
        AttrResolver.resolveThemeAttribute(context, attr, resourceId, context.theme)

    @JvmStatic
    fun resolveColor(context: Context, attr: Int, resourceId: Boolean): Int = getAttrColor(context, attr, resourceId)

    @JvmStatic
    fun getColor(context: Context, attr: Int, resourceId: Boolean): Int = getAttrColor(context, attr, resourceId)

    @JvmStatic
    fun getThemeColor(context: Context, attr: Int, resourceId: Boolean): Int = getAttrColor(context, attr, resourceId)

    /** The colour resource [colorRes]. */
    @JvmStatic
    fun getColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
}
