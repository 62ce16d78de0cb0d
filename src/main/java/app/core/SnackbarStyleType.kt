package app.core

import com.xslots.client.R

/** The attribute set (a style of R.styleable.DsSnackBar) a snackbar is painted with. */
sealed class SnackbarStyleType(private val style: Int, val isIconVisible: Boolean) {
    fun styleRes(): Int = style
}

/** Styles whose start icon is tinted with the style's icon colour. */
sealed class TintedIconStyle(style: Int) : SnackbarStyleType(style, true)

object ColoredBackgroundSuccessStyle : SnackbarStyleType(R.style.Snackbar_ColoredBackground_Success, false)
object ColoredBackgroundErrorStyle : SnackbarStyleType(R.style.Snackbar_ColoredBackground_Error, false)
object ColoredBackgroundInfoStyle : SnackbarStyleType(R.style.Snackbar_ColoredBackground_Info, false)
object MonochromeNoIconStyle : SnackbarStyleType(R.style.Snackbar_MonochromeNoIcon, false)
object ColoredIconSuccessStyle : TintedIconStyle(R.style.Snackbar_ColoredIcon_Success)
object ColoredIconErrorStyle : TintedIconStyle(R.style.Snackbar_ColoredIcon_Error)
object ColoredIconInfoStyle : TintedIconStyle(R.style.Snackbar_ColoredIcon_Info)
object WhiteIconSuccessStyle : TintedIconStyle(R.style.Snackbar_WhiteIcon_Success)
object WhiteIconErrorStyle : TintedIconStyle(R.style.Snackbar_WhiteIcon_Error)
object WhiteIconInfoStyle : TintedIconStyle(R.style.Snackbar_WhiteIcon_Info)
