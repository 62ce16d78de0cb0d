/*
 * Title model whose subtitle carries an optional color, icon resource and icon tint. Every
 * optional field defaults to null.
 */
package app.core

import androidx.compose.ui.graphics.Color

data class TitleSubtitle(
    override val titleText: String,
    override val titleColor: Color? = null,
    val subTitleText: String,
    val subTitleColor: Color? = null,
    val subtitleIconRes: Int? = null,
    val subtitleIconTintColor: Color? = null,
) : TitleUiModel
