/*
 * Flexible type built from a lower and an upper constant bound. Most transformations apply the
 * same operation to both bounds and rebuild a flexible type, either through BundleFactory or
 * through this constructor. The lower bound serves as the delegate. Substitution widens a plain
 * constant into a range from itself to its nullable form. Rendering prints the two bounds either
 * as a raw range or through the renderer's flexible form.
 */
package app.core

class SimpleFlexibleType(lowerBound: ConstantType, upperBound: ConstantType) :
    FlexibleBase(lowerBound, upperBound), StateProvider3 {

    override fun withAttributes(attributes: TypeAttributeSet): TypeModel {
        return SimpleFlexibleType(
            this.lowerBound,
            this.upperBound
        )
    }

    /**
     * Both bounds get the same nullability flag.
     */
    override fun variableMap(flag: Boolean): ResolvedType {
        return BundleFactory.flexible(
            this.lowerBound.withNullability(flag),
            this.upperBound.withNullability(flag)
        )
    }

    override fun replaceAttributes(attributes: TypeAttributeSet): ResolvedType {
        return SimpleFlexibleType(
            this.lowerBound.withAttributes(attributes),
            this.upperBound.withAttributes(attributes)
        )
    }

    override fun refineType(kotlinTypeRefiner: TypeRefiner): ResolvedType {
        return BundleFactory.flexible(
            this.lowerBound.refine(kotlinTypeRefiner),
            this.upperBound.refine(kotlinTypeRefiner)
        )
    }

    override fun delegate(): ConstantType {
        return this.lowerBound
    }

    override fun substitute(replacement: TypeModel): ResolvedType? {
        val unwrapped = replacement.unwrap()
        // A flexible replacement is kept as it is, while a constant T becomes the range T..T?, its
        // nullable form as the upper bound.
        val result = if (unwrapped is FlexibleBase) {
            unwrapped
        } else if (unwrapped is ConstantType) {
            BundleFactory.flexible(unwrapped, unwrapped.withNullability(true))
        } else {
            // Any other unwrapped kind is reported and yields null.
            ErrorReporter.unreachable()
            return null
        }
        return TypeEnhancements.wrap(result, unwrapped)
    }

    override fun render(renderer: ElementFormatter, options: ElementFormatter): String {
        // Debug mode shows the raw (lower..upper) form, the same shape toString prints.
        return if (options.settings.debugMode()) {
            "(" + renderer.renderType(this.lowerBound) + ".." + renderer.renderType(this.upperBound) + ")"
        } else {
            renderer.renderFlexibleType(
                renderer.renderType(this.lowerBound),
                renderer.renderType(this.upperBound),
                ViewFinder.builtInsOf(this)
            )
        }
    }

    override fun toString(): String {
        return "(" + this.lowerBound + ".." + this.upperBound + ")"
    }

    override fun isTypeParameter(): Boolean {
        // Counts as a type parameter only when the lower bound's constructor declares a
        // TypeProjection2 and both bounds share that constructor.
        return this.lowerBound.typeConstructor().declaration() is TypeProjection2 &&
            this.lowerBound.typeConstructor() == this.upperBound.typeConstructor()
    }
}
