/*
 * Character style that paints text through a shader described by `BrushSpec`, at a fixed alpha.
 * `offset` starts as a `PackedSize` built from the packed constant. `shader` is a `ComputedValue`
 * produced by a `ShaderProducer` over this span. Every `updateDrawState` applies the alpha and
 * then installs the shader's current value.
 */
package app.core;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final BrushSpec spec;
    public final float alpha;
    public final ObservableValue offset;
    public final ComputedValue shader;

    public GradientTextSpan(BrushSpec brush, float alpha) {
        this.spec = brush;
        this.alpha = alpha;

        // two packed NaN floats: an unspecified size
        long value = 9205357640488583168L;
        ObservableValue state = androidx.compose.runtime.d.j(new PackedSize(value));
        this.offset = state;
        this.shader = androidx.compose.runtime.d.d(new ShaderProducer(this, 20));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        BaseFragment.applyAlpha(textPaint, this.alpha);
        // The shader is read on each draw pass rather than cached on the paint.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
