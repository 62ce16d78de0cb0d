/*
 * Adjusts the window insets a child receives during an insets animation so that they are measured
 * from the child's own bounds instead of from the window edges. The mode picks one of two
 * container kinds. For a PaddedContainer, the gaps between its first child and the container edges
 * are subtracted. For an EmbeddedViewHolder, the inner layout coordinator's position in the root
 * is used instead. onStart shrinks the animation's lower and upper bounds, and onProgress adjusts
 * each frame's insets.
 */
package a;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ChildInsetsAnimationCallback extends InsetsAnimationCallback {
    // 0: container is an EmbeddedViewHolder, otherwise a PaddedContainer
    public final int mode;
    /**
     * Cast to EmbeddedViewHolder or PaddedContainer according to mode; a container of the other
     * type fails with ClassCastException on the first callback.
     */
    public final android.view.ViewGroup container;
    
    public ChildInsetsAnimationCallback(android.view.ViewGroup v, int i) {
        super(1);
        this.mode = i;
        this.container = v;
    }
    
    /**
     * Returns the frame's insets unchanged when skipChildInsets is set or the child touches all
     * four container edges.
     */
    @Override
    public final WindowInsetsCompat onProgress(final WindowInsetsCompat windowInsetsCompat, final List list) {
        switch (this.mode) {
            default: {
                final PaddedContainer paddedContainer = (PaddedContainer)this.container;
                if (!paddedContainer.skipChildInsets) {
                    final View child = paddedContainer.getChildAt(0);
                    // Gaps are the left, top, right and bottom distances from the child to the
                    // container edges, clamped at zero so a child overflowing the container never
                    // adds insets; for example, container width 100 with the child's right at 90
                    // gives a right gap of 10.
                    final int coerceAtLeast = Math.max(0, child.getLeft());
                    final int coerceAtLeast2 = Math.max(0, child.getTop());
                    final int coerceAtLeast3 = Math.max(0, paddedContainer.getWidth() - child.getRight());
                    final int coerceAtLeast4 = Math.max(0, paddedContainer.getHeight() - child.getBottom());
                    if (coerceAtLeast != 0 || coerceAtLeast2 != 0 || coerceAtLeast3 != 0 || coerceAtLeast4 != 0) {
                        return windowInsetsCompat.impl.inset(coerceAtLeast, coerceAtLeast2, coerceAtLeast3, coerceAtLeast4);
                    }
                }
                return windowInsetsCompat;
            }
            case 0: {
                // For an embedded view, per-frame inset handling is delegated to the holder.
                return ((EmbeddedViewHolder)this.container).applyLayoutInsets(windowInsetsCompat);
            }
        }
    }
    
    /**
     * Returns the incoming bounds unless some offset is nonzero; the padded branch reassigns the
     * parameter and falls through to the shared return, while the embedded branch returns its new
     * bounds directly.
     */
    @Override
    public final InsetsBounds onStart(final InterpolatorCompat interpolatorCompat, InsetsBounds windowInsetsSide) {
        switch (this.mode) {
            default: {
                final PaddedContainer paddedContainer = (PaddedContainer)this.container;
                if (!paddedContainer.skipChildInsets) {
                    final View child = paddedContainer.getChildAt(0);
                    final int coerceAtLeast = Math.max(0, child.getLeft());
                    final int coerceAtLeast2 = Math.max(0, child.getTop());
                    final int coerceAtLeast3 = Math.max(0, paddedContainer.getWidth() - child.getRight());
                    final int coerceAtLeast4 = Math.max(0, paddedContainer.getHeight() - child.getBottom());
                    if (coerceAtLeast != 0 || coerceAtLeast2 != 0 || coerceAtLeast3 != 0 || coerceAtLeast4 != 0) {
                        final WindowInsetsSide c = WindowInsetsSide.of(coerceAtLeast, coerceAtLeast2, coerceAtLeast3, coerceAtLeast4);
                        // Both bounds lose the same gaps that onProgress subtracts per frame, so
                        // the animation's ends agree with its frames.
                        windowInsetsSide = new InsetsBounds(WindowInsetsCompat.consumeInsets((WindowInsetsSide)windowInsetsSide.lower, c.left, c.top, c.right, c.bottom), false, WindowInsetsCompat.consumeInsets((WindowInsetsSide)windowInsetsSide.upper, c.left, c.top, c.right, c.bottom), 9);
                    }
                }
                break;
            }
            case 0: {
                final LayoutCoordinator coordinator = (LayoutCoordinator)((EmbeddedViewHolder)this.container).layoutNode.nodes.innerCoordinator;
                // Bounds are left unchanged while the coordinator's tail node is not attached.
                if (coordinator.tailNode.isAttached) {
                    // Offset 0 maps the coordinator's top-left corner into root coordinates; the
                    // rounded result packs x in the high 32 bits and y in the low 32 bits, and
                    // each half is clamped at zero.
                    final long k = LocaleTagMapper.roundOffset(coordinator.toRootPosition(0L));
                    int left;
                    if ((left = (int)(k >> 32)) < 0) {
                        left = 0;
                    }
                    int top;
                    if ((top = (int)(k & 0xFFFFFFFFL)) < 0) {
                        top = 0;
                    }
                    // The root size is packed the same way, with width in the high half and height
                    // in the low half.
                    final long m = CoordinatesUtils.findRootCoordinates(coordinator).getSize();
                    final int n = (int)(m & 0xFFFFFFFFL);
                    final long c2 = coordinator.size;
                    // Maps the coordinator's bottom-right corner into root coordinates; the corner
                    // is built from its size, with the width in the high half and the height in
                    // the low half, each stored as float bits.
                    final long k2 = LocaleTagMapper.roundOffset(coordinator.toRootPosition((long)Float.floatToRawIntBits((int)(c2 & 0xFFFFFFFFL)) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits((int)(c2 >> 32)) << 32));
                    int value;
                    // Right and bottom offsets are how far the root extends past that corner,
                    // clamped at zero; for example, root width 1080 with the corner at x 1000
                    // gives 80.
                    if ((value = (int)(m >> 32) - (int)(k2 >> 32)) < 0) {
                        value = 0;
                    }
                    int value2;
                    if ((value2 = n - (int)(k2 & 0xFFFFFFFFL)) < 0) {
                        value2 = 0;
                    }
                    // insetBy is applied to both bounds only when at least one offset is nonzero.
                    if (left != 0 || top != 0 || value != 0 || value2 != 0) {
                        return new InsetsBounds(SessionRepository.insetBy((WindowInsetsSide)windowInsetsSide.lower, left, top, value, value2), false, SessionRepository.insetBy((WindowInsetsSide)windowInsetsSide.upper, left, top, value, value2), 9);
                    }
                    break;
                }
                break;
            }
        }
        return windowInsetsSide;
    }
}
