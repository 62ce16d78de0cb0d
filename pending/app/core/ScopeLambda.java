/*
 * Implements one Function0 for three lazy values of a PackageView, with index choosing which one.
 * Index 0 returns PackageLookup.findFragments and index 1 returns PackageLookup.isEmpty, both for
 * the owner's package name. Any other index builds the package scope: EmptyScope.INSTANCE when the
 * empty value is true, otherwise a chained scope named after the package and module.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlin.Lazy;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ScopeLambda implements Function0 {
    public final int index;
    public final PackageView owner;

    public ScopeLambda(PackageView packageView, int i) {
        this.index = i;
        this.owner = packageView;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        PackageView owner = this.owner;
        switch (i) {
            case 0: {
                ModuleNode module = owner.module;
                // The module is checked with ensureValid before its fragmentProvider lazy value is
                // read; case 1 does the same.
                module.ensureValid();
                return PackageLookup.findFragments((FragmentProvider) module.fragmentProvider.getValue(), owner.packageName);
            }
            case 1: {
                ModuleNode module = owner.module;
                module.ensureValid();
                return PackageLookup.isEmpty((FragmentProvider) module.fragmentProvider.getValue(), owner.packageName);
            }
            default: {
                Lazy emptyDelegate = owner.empty$delegate;
                KProperty[] properties = PackageView.$$delegatedProperties;
                // Index 1 of $$delegatedProperties is paired with empty$delegate and index 0 with
                // fragments$delegate, so these indices must stay in step with PackageView's
                // property array.
                boolean isEmpty = (Boolean) ViewFinder.getDelegateValue(emptyDelegate, properties[1]);
                QualifiedName packageName = owner.packageName;
                ModuleNode module = owner.module;
                Scope scope;
                if (isEmpty) {
                    scope = EmptyScope.INSTANCE;
                } else {
                    Iterable iterable = (List) ViewFinder.getDelegateValue(owner.fragments$delegate, properties[0]);
                    // The list is presized to the fragment count, or 10 when the iterable's size
                    // is not known.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PackageFragment fragment : (Iterable<PackageFragment>) iterable) {
                        arrayList.add(fragment.getScope());
                    }
                    ArrayList scopes = CollectionsKt.b0(arrayList, new ChildPackageScope(module, packageName));
                    // The chained scope gets a name such as "package view scope for a.b in "
                    // followed by the module name.
                    scope = CardViewUtils.chain("package view scope for " + packageName + " in " + module.getName(), scopes);
                }
                return scope;
            }
        }
    }
}
