/*
 * Contract that takes EnumOwner arguments to append a list, test containment, and filter with a
 * Function1.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface DataSource {
    void append(EnumOwner owner, ArrayList next);
    boolean contains(EnumOwner version);
    Collection filterBy(EnumOwner predicate, Function1 state);
}
