/*
 * One Function1 implementation whose invoke behaviour is chosen by caseId, fixed at construction,
 * while payload holds the captured value that case works on. The cases toggle a flag holder, pick
 * a parameter's type by index, forward transform values to a node's owner, bind a text-picker list
 * item, and compute the erased upper bound of a type parameter; any other id returns payload
 * unchanged. Each caseId must be paired with a payload of the type its case casts to, or invoke
 * throws ClassCastException.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction implements Function1 {

    /**
     * Chosen once by the constructor; values 0 to 4 have their own branches and every other value
     * falls to default.
     */
    public final int caseId;
    /**
     * Captured value for the selected case; its runtime type must match what that case casts to.
     */
    public Object payload;

    /**
     * Builds a case-3 function bound to the first holder.
     */
    public MultiCaseFunction(AdapterDelegateViewBindingViewHolder recyclerViewHolder, AdapterDelegateViewBindingViewHolder recyclerViewHolder2) {
        this.caseId = 3;
        this.payload = recyclerViewHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        int caseId = this.caseId;

        switch (caseId) {

            case 0: {
                // Unboxing throws NullPointerException if p0 is null.
                final boolean z = (Boolean) p0;

                final FlagHolder requestNetworkForPlacement = (FlagHolder) this.payload;

                // The no-argument constructor leaves payload null, so case 0 then just returns
                // Unit without setting anything.
                if (requestNetworkForPlacement != null) {
                    requestNetworkForPlacement.enabled = z;
                }

                return Unit.INSTANCE;
            }

            case 1: {

                final IndexedParameter parameter = (IndexedParameter) payload;
                final CallableBase nameResolver = (CallableOwner) p0;
                // getClass() is called only to throw NullPointerException on a null argument.
                nameResolver.getClass();

                final List argumentList = nameResolver.getParameters();
                // Looks up the payload's index in p0's parameter list; an index outside the list
                // makes get throw IndexOutOfBoundsException. Example: index 1 on a callable with
                // parameters (a, b, c) returns b's type.
                final IndexedParameter classId = (IndexedParameter) argumentList.get(parameter.index);
                final TypeModel type = classId.getType();

                type.getClass();

                return type;
            }

            case 2: {

                final float[] locationOnScreen = ((TransformEvent) p0).values;

                final TransformNode node = (TransformNode) payload;

                // Values are forwarded only while the node is attached; for a detached node the
                // event is dropped and Unit is returned.
                if (node.isAttached()) {
                    NodeOwners.ownerOf(node).onTransformChanged(node, locationOnScreen);
                }

                return Unit.INSTANCE;
            }

            case 3: {
                final List ingredients = (List) p0;

                final ArrayList<?> arrayList;
                Iterator iterator;

                final AdapterDelegateViewBindingViewHolder childHolders = (AdapterDelegateViewBindingViewHolder) this.payload;

                ingredients.getClass();

                // An empty list means a full rebind: every field of the holder's item is pushed
                // into the picker binding.
                if (!ingredients.isEmpty()) {

                    // A non-empty list is flattened: each element must itself be a Collection, and
                    // all its members are appended in order.
                    arrayList = new ArrayList<Object>();

                    for(Object listChild : ingredients)
                    {
                        listChild.getClass();

                        ListUtils.addAllTo((Iterable) (Collection) listChild, arrayList);
                    }

                    iterator = arrayList.iterator();

                    // An empty flattened result returns Unit without touching the view; a
                    // non-empty one returns null after a helper call chosen by whether its first
                    // element is null.
                    if (iterator.hasNext())
                    {
                        if (iterator.next() == null) {
                            ErrorReporter.fail();
                            return null;
                        }

                        FirebaseTask.throwClassCast();
                        return null;
                    }

                    return Unit.INSTANCE;
                }

                // Both reads are cast to TextPickerBinding, so the holder must be built with that
                // binding type. The error flag is true only for a non-empty error string, and a
                // null error throws NullPointerException.
                final LayoutBinding binding = childHolders.getBinding();
                final LayoutBinding binding1 = childHolders.getBinding();

                ((TextPickerBinding) binding).container.setEnabled(((ListItemModel24) childHolders.getItem()).enabled);
                ((TextPickerBinding) binding1).picker.setText(((ListItemModel24) childHolders.getItem()).text);
                ((TextPickerBinding) binding1)
                        .picker
                        .setLabelText(
                                ((ListItemModel24) childHolders.getItem()).label
                        );
                ((TextPickerBinding) binding1).picker.showError(((ListItemModel24) childHolders.getItem()).error.length() > 0);
                ((TextPickerBinding) binding1).picker.setErrorText(((ListItemModel24) childHolders.getItem()).error);

                return Unit.INSTANCE;
            }

            case 4: {
                final EraseUpperBoundKey key = (EraseUpperBoundKey) p0;

                final TypeProjection2 typeParameter = key.typeParameter;
                final TypeAttrs typeAttr = key.typeAttr;

                final DynamicHolder capturedDynamicHolder = (DynamicHolder) this.payload;
                final Set excludedTypeConstructors = typeAttr.excluded;

                // If this parameter's original is already in the excluded set, the fallback type
                // from the holder is returned at once.
                final boolean isInCurrentExcluded = excludedTypeConstructors != null && excludedTypeConstructors.contains(typeParameter.getOriginal());

                if (isInCurrentExcluded) {
                    return capturedDynamicHolder.resolveFallback(typeAttr);
                }

                final ConstantType typeParameterErasedType = typeParameter.getDefaultType();
                typeParameterErasedType.getClass();

                // Insertion-ordered set, so bindings and the resulting substitution follow the
                // order in which collectTypeParameters found the parameters.
                final LinkedHashSet aliases = new LinkedHashSet();

                ViewFinder.collectTypeParameters(typeParameterErasedType, typeParameterErasedType, aliases, excludedTypeConstructors);

                // Capacity comes from the alias count through MapCapacity.of; 10 is only the
                // default for a non-collection, and a LinkedHashSet always reports its size.
                final int initialCapacity = MapCapacity.of(CollectionsKt.collectionSizeOrDefault(aliases, 10));
                final int capacity;

                // Any value below 16 is raised to 16. Example: if MapCapacity.of yields 4 the map
                // starts at 16, while 40 is kept.
                if (initialCapacity < 16) {
                    capacity = 16;
                } else {
                    capacity = initialCapacity;
                }

                final Map bindings = new LinkedHashMap(capacity);

                for (Object element : aliases) {
                    final TypeProjection2 _iterationChildTypeParameter = (TypeProjection2) element;
                    // p0 is reused as the per-alias result; the original key is not read again
                    // after this point.
                    p0 = null;

                    // Aliases that are already excluded become star projections instead of being
                    // expanded again.
                    if (excludedTypeConstructors != null && excludedTypeConstructors.contains(_iterationChildTypeParameter)) {
                        p0 = ProjectionUtils.starProjection(_iterationChildTypeParameter, typeAttr);
                    } else {
                        // Otherwise the current parameter joins the excluded set passed to the
                        // nested projection, and a fresh one-element set is built when none exists
                        // yet.
                        final Set existingExcluded = typeAttr.excluded;

                        final Set updatedExcluded;
                        if (existingExcluded != null) {
                            updatedExcluded = SetOps.plus(existingExcluded, typeParameter);
                        } else {
                            updatedExcluded = SetFactory.setOf(typeParameter);
                        }

                        final TypeAttrs childAttr = TypeAttrs.copyWith(typeAttr, null, false, updatedExcluded, null, 47);

                        final TypeModel projection = capturedDynamicHolder.invokeProjection(_iterationChildTypeParameter, childAttr);
                        final TypeRef classical = ErasedProjections.compute(_iterationChildTypeParameter, typeAttr, capturedDynamicHolder, projection);

                        p0 = classical;
                    }

                    // Keyed by type constructor, so two aliases with the same constructor leave
                    // only the later result.
                    bindings.put(
                            _iterationChildTypeParameter.getTypeConstructor(),
                            (TypeRef) p0
                    );
                }

                final ListOrMapLookup typeRegistry = new ListOrMapLookup(bindings, 1);

                final MappedSubstitution lookup = new MappedSubstitution(typeRegistry);
                final List upperBoundsList = typeParameter.getUpperBounds();
                upperBoundsList.getClass();

                // Upper bounds are substituted through the alias bindings built above.
                final BoundSet upperBoundList = capturedDynamicHolder.collectUpperBoundTypes(lookup, upperBoundsList, typeAttr);

                // No bound yields the fallback type, exactly one bound is returned, and more than
                // one reaches illegalState and returns null.
                if (!upperBoundList.elements.isEmpty()) {
                    final int upperBoundSize = upperBoundList.elements.size;

                    if (upperBoundSize == 1) {
                        return (TypeModel) CollectionsKt.e0(upperBoundList);
                    } else {
                        CoroutineErrors.illegalState("Should only be one computed upper bound if no need to intersect all bounds");
                        return null;
                    }
                } else {
                    return capturedDynamicHolder.resolveFallback(typeAttr);
                }
            }

            // For any other caseId, p0 is cast to TypeOwner and null-checked, then payload is
            // returned as a TypeModel no matter what p0 was.
            default:
                ((TypeOwner) p0).getClass();
                return (TypeModel) payload;
        }
    }

    /**
     * Case-0 function with a null payload.
     */
    public MultiCaseFunction() {
        this.caseId = 0;
    }

    /**
     * General form; see invoke for the payload type each caseId requires.
     */
    public MultiCaseFunction(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

}
