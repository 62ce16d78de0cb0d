/*
 * Composable content that draws a button's progress indicator. The indicator is sized to
 * LoadingIndicator.indicatorSize and coloured from the current theme, and it forwards the enabled
 * state, the loader flag and the click action unchanged.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.galtalin.uikit.compose.color.ThemeColors;

public final class ButtonThemeContent implements Function2 {
	public final Modifier modifier;
	public final boolean enabled;
	public final boolean showLoader;
	public final Function0 onClick;

	public ButtonThemeContent(Modifier modifier, boolean enabled, boolean showLoader, Function0 onClick) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.showLoader = showLoader;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ComposeContext composer = (ComposeContext) obj;
		int flags = ((Number) obj2).intValue();
		// The low bit and whether the two low flag bits differ from 2 decide whether this group
		// runs; otherwise the composer skips to the group end and keeps the earlier output.
		if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
			float indicatorSize = LoadingIndicator.indicatorSize;
			Modifier sizedModifier = SizeModifiers.size(modifier, indicatorSize);
			LogTag colorsLocal = ThemeLocals.colors;
			// Four colours are passed in order: primary, secondary60, then the same two at half
			// alpha. The theme colours are read from the composition local for each one.
			ColorEntity colorEntity = new ColorEntity(((ThemeColors) composer.consume(colorsLocal)).getPrimary_0d7_KjU(), ((ThemeColors) composer.consume(colorsLocal)).getSecondary60_0d7_KjU(), ColorPalette2.withAlpha(0.5f, ((ThemeColors) composer.consume(colorsLocal)).getPrimary_0d7_KjU()), ColorPalette2.withAlpha(0.5f, ((ThemeColors) composer.consume(colorsLocal)).getSecondary60_0d7_KjU()));
			LoadingIndicator.drawProgressIndicator(sizedModifier, enabled, showLoader, colorEntity, onClick, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
