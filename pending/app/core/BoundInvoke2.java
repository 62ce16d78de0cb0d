/*
 * Holds the arguments of one ContentRenderer.render call and replays them each time it is invoked
 * with a composer, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundInvoke2
    implements Function2 {
        public final ComposableContent leading;
        public final ModifierChain modifier;
        public final ComposableContent content;
        public final ComposableContent trailing;
        public final float spacing;
        public final ContentStyle style;

        public final ContentColors colors;

        /**
         * changed is accepted but not kept, so invoke never sees the value given here.
         */
        public BoundInvoke2(final ComposableContent leading, final ModifierChain modifier, final ComposableContent content, final ComposableContent trailing, final float spacing, final  ContentStyle style, final  ContentColors colors, final  int changed) {
            super();
            this.leading = leading;
            this.modifier = modifier;
            this.content = content;
            this.trailing = trailing;
            this.spacing = spacing;
            this.style = style;
            this.colors = colors;
        }

        @Override
        public final Object invoke(final Object composer, final Object changed) {
            final ComposeContext context = (ComposeContext) composer;

            ((Integer)changed).getClass();

            ContentRenderer.render(this.leading, this.modifier, this.content, this.trailing, this.spacing, this.style, this.colors, context, ComposeFlags.update(3463));

            return Unit.INSTANCE;
        }
    }
