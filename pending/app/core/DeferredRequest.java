/*
 * Reflected property whose text style is worked out lazily. The constructor registers an
 * initializer, getTextStyle returns the lazily held value as a CallbackInvoker, and copy rebuilds
 * the property with new type names and descriptor.
 */
package app.core;

public final class DeferredRequest extends ReflectedProperty implements TextStyleProvider {

    public final LazyHolder lazyRequest;

    public DeferredRequest(TypeNames typeNames, String str, Object obj, MemberSignature memberSignature, MemberDescriptor memberDescriptor) {
        super(typeNames, str, obj, memberSignature, memberDescriptor);
        // Only the holder is made here; its initializer does not run until getTextStyle first asks
        // for the value.
        LazyHolder lazyHolder = DelegateFactory.create(LazyMode.PUBLICATION, new InitializerLambda(this, 20));
        // These calls make a null argument throw; obj is not checked and may be null.
        typeNames.getClass();
        str.getClass();
        memberSignature.getClass();
        memberDescriptor.getClass();
        this.lazyRequest = lazyHolder;
    }

    @Override
    public final ReflectedMember copy(TypeNames typeNames, MemberDescriptor memberDescriptor) {
        typeNames.getClass();
        memberDescriptor.getClass();
        // The copy keeps this property's stored name and signature, held in animatorSet and
        // binding, but is always created with no bound receiver.
        return new DeferredRequest(typeNames, this.animatorSet, BoundReceiver.NO_RECEIVER, this.binding, memberDescriptor);
    }

    @Override
    public final RouteRoot getTextStyle() {
        return (CallbackInvoker) this.lazyRequest.getValue();
    }
}
