/*
 * Supplies the members of a class backed by a Java class reflection. It reports function and
 * classifier names, gathers functions inherited through supertypes, and resolves overrides among
 * them with the override checker held in the context's holder. When the reflected class is an
 * enum, it also adds the values, valueOf and entries members. Names come from the member index
 * returned by the inherited memberIndex supplier, from the parent static scope when one exists,
 * and from the composite member extension in the holder. Methods that collect members add them
 * into collections the caller passes in rather than returning new ones.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LazyClassMemberScope extends AbstractLayoutNode {
    public static final int STABILITY = 0;
    public final JavaClassReflection proto;
    public final TypeResolutionContext classDescriptor;

    public LazyClassMemberScope(AppDataRepository appDataStore, JavaClassReflection javaClassReflection, TypeResolutionContext classDescriptor) {
        super(appDataStore, null);
        // A null reflection fails here at once, because every later enum check dereferences
        // proto.jClass.
        if (javaClassReflection == null) {
            throw new NullPointerException();
        }
        this.proto = javaClassReflection;
        this.classDescriptor = classDescriptor;
    }

    // Follows overridden members down to the single member they all come from.
    public static CallableMember findRootSupertype(CallableMember member) {
        // Only members whose kind ordinal is 2 are followed through their overrides. Any other
        // kind is its own root, which is what ends the recursion.
        if (member.getKindOrdinal() != 2) {
            return member;
        }
        Collection overriddenMembers = member.getOverriddenMembers();
        overriddenMembers.getClass();
        Iterable iterable = (Iterable) overriddenMembers;
        // Recurses into each overridden member, so a chain of overrides is walked to its end
        // before one root is picked from the collected results.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CallableMember overridden : (Iterable<CallableMember>) iterable) {
            overridden.getClass();
            arrayList.add(findRootSupertype(overridden));
        }
        return (CallableMember) CollectionsKt.f0(CollectionsKt.r0(CollectionsKt.u0(arrayList)));
    }

    @Override
    public final ClassifierMember getContributedFunctions(xvc name, LookupReason location) {
        // Both arguments are null-checked, yet no classifier is returned for any name, so callers
        // get null.
        name.getClass();
        if (location == null) {
            throw new NullPointerException();
        }
        return null;
    }

    @Override
    public final Set getFunctionNames(KindFilter kindFilter, Function1 function1) {
        // The kind filter must be non-null even though the result is always the shared empty set.
        if (kindFilter == null) {
            throw new NullPointerException();
        }
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public final Set getNonDeclaredFunctionNames(KindFilter kindFilter, MemberFilter memberFilter) {
        if (kindFilter == null) {
            throw new NullPointerException();
        }
        // Starts from a mutable set built from the member index's method names, then widens it
        // with inherited, enum and extension names.
        Set names = CollectionsKt.u0((Iterable) ((MemberIndex) memberIndex.invoke()).getMethodNames());
        TypeResolutionContext classDescriptor = this.classDescriptor;
        StaticScope parentScope = BundleFactory.getParentStaticScope(classDescriptor);
        // A class without a parent static scope contributes no inherited names, so the empty set
        // is added instead of null.
        Set parentNames = parentScope != null ? parentScope.getFunctionNames() : null;
        names.addAll((Collection) (parentNames == null ? EmptySetHolder.INSTANCE : parentNames));
        // Enum classes also get the names values and valueOf.
        if (this.proto.jClass.isEnum()) {
            names.addAll(CollectionsUtils.listOf(new xvc[]{EnumMemberNames.VALUES, EnumMemberNames.VALUE_OF}));
        }
        AppDataRepository appDataStoreB = this.context;
        // Adds the static function names reported by the composite member extension for this
        // class. These casts fail with ClassCastException if the holder carries other types.
        names.addAll(((CompositeMemberExtension) (MemberExtension) ((Delegate) appDataStoreB.holder).memberExtension).getStaticFunctionNames(classDescriptor, appDataStoreB));
        return names;
    }

    @Override
    public final ActionSource getClassDescriptor() {
        return this.classDescriptor;
    }

    @Override
    public final void addFunctionsFromSupertypes(xvc name, ArrayList list) {
        if (name == null) {
            throw new NullPointerException();
        }
        AppDataRepository appDataStoreB = this.context;
        ((CompositeMemberExtension) (MemberExtension) ((Delegate) appDataStoreB.holder).memberExtension).generateStaticFunctions(this.classDescriptor, name, list, appDataStoreB);
    }

    @Override
    public final MemberIndex getSupertypeScope() {
        // Builds a new index over the same reflection on every call, with a filter that accepts
        // all members.
        return new JavaMemberIndex(this.proto, MemberFilter.ACCEPT_ALL);
    }

    @Override
    public final void addEnumMembers(LinkedHashSet linkedHashSet, xvc name) {
        if (name == null) {
            throw new NullPointerException();
        }
        TypeResolutionContext classDescriptor = this.classDescriptor;
        StaticScope parentScope = BundleFactory.getParentStaticScope(classDescriptor);
        // Looks up same-named functions in the parent static scope using the super-members lookup
        // reason. With no parent scope, nothing is inherited.
        Collection inherited = (Collection) (parentScope == null ? EmptySetHolder.INSTANCE
                : CollectionsKt.v0((Iterable) parentScope.getFunctions(name, LookupReason.WHEN_GET_SUPER_MEMBERS)));
        Delegate holder = (Delegate) this.context.holder;
        ErrorReporter errorReporter = (ErrorReporter) holder.errorReporter;
        OverrideChecker overrideChecker = ((CheckerComponents) (CheckerSettings) holder.checkerSettings).overrideChecker;
        // The overrides resolved between the set's current members and the inherited ones go back
        // into the same set, so the set is both the input and the output.
        linkedHashSet.addAll(RulesStoreFactory.resolveOverrides(errorReporter, this.classDescriptor, name, overrideChecker, linkedHashSet, inherited));
        if (this.proto.jClass.isEnum()) {
            // values and valueOf are exclusive names, so once the synthetic values function is
            // added there is nothing more to check.
            if (name.equals(EnumMemberNames.VALUES)) {
                linkedHashSet.add(BundleFactory.createValuesFunction(classDescriptor));
                return;
            }
            if (name.equals(EnumMemberNames.VALUE_OF)) {
                linkedHashSet.add(BundleFactory.createValueOfFunction(classDescriptor));
            }
        }
    }

    @Override
    public final void applyLayout(xvc name, ArrayList arrayList) {
        if (name == null) {
            throw new NullPointerException();
        }
        // Fills linkedHashSet with the same-named functions found while traversing this class's
        // supertypes.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        IndexedLambda nameMatcher = new IndexedLambda(name, 22);
        TypeResolutionContext classDescriptor = this.classDescriptor;
        ResultUtils.traverse(kotlin.collections.a_2.c(classDescriptor), DominoBoneCompanion.SUPERTYPES, new SupertypeVisitor(classDescriptor, linkedHashSet, nameMatcher));
        // When declared members are already present, all supertype functions are resolved against
        // them in a single pass.
        boolean zIsEmpty = arrayList.isEmpty();
        AppDataRepository appDataStoreB = this.context;
        if (!zIsEmpty) {
            Delegate holder = (Delegate) appDataStoreB.holder;
            ErrorReporter errorReporter = (ErrorReporter) holder.errorReporter;
            OverrideChecker overrideChecker = ((CheckerComponents) (CheckerSettings) holder.checkerSettings).overrideChecker;
            arrayList.addAll(RulesStoreFactory.resolveOverrides(errorReporter, this.classDescriptor, name, overrideChecker, arrayList, linkedHashSet));
        } else {
            // Group the inherited members by the member they all override.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object obj : linkedHashSet) {
                // Members sharing a root end up in one group. For example, two inherited overrides
                // of one base function form a single group of two and are resolved together, while
                // unrelated functions are resolved separately.
                CallableMember root = findRootSupertype((CallableMember) obj);
                List group = (List) linkedHashMap.get(root);
                if (group == null) {
                    group = new ArrayList();
                    linkedHashMap.put(root, group);
                }
                group.add(obj);
            }
            // Results collect in a separate list, so every group is resolved against the same
            // declared list, which is still empty in this branch.
            ArrayList arrayList3 = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Collection value = (Collection) entry.getValue();
                Delegate holder = (Delegate) appDataStoreB.holder;
                ErrorReporter errorReporter = (ErrorReporter) holder.errorReporter;
                OverrideChecker overrideChecker = ((CheckerComponents) (CheckerSettings) holder.checkerSettings).overrideChecker;
                ListUtils.addAllTo(RulesStoreFactory.resolveOverrides(errorReporter, this.classDescriptor, name, overrideChecker, arrayList, value), arrayList3);
            }
            arrayList.addAll(arrayList3);
        }
        // The synthetic entries property is added only for enum classes, and only when the factory
        // returns one.
        if (this.proto.jClass.isEnum() && name.equals(EnumMemberNames.ENTRIES)) {
            PropertyMember entriesProperty = BundleFactory.createEntriesProperty(classDescriptor);
            if (entriesProperty != null) {
                arrayList.add(entriesProperty);
            }
        }
    }

    @Override
    public final Set getDeclaredClassifierNames(KindFilter kindFilter) {
        if (kindFilter == null) {
            throw new NullPointerException();
        }
        // Starts with the field names from the member index, then traverses the supertypes with a
        // visitor that receives this set and the NAMES filter.
        LinkedHashSet names = CollectionsKt.u0((Iterable) ((MemberIndex) memberIndex.invoke()).getFieldNames());
        MemberFilter namesFilter = MemberFilter.NAMES;
        TypeResolutionContext classDescriptor = this.classDescriptor;
        ResultUtils.traverse(kotlin.collections.a_2.c(classDescriptor), DominoBoneCompanion.SUPERTYPES, new SupertypeVisitor(classDescriptor, names, namesFilter));
        // Enum classes also report the entries name.
        if (this.proto.jClass.isEnum()) {
            names.add(EnumMemberNames.ENTRIES);
        }
        return names;
    }
}
