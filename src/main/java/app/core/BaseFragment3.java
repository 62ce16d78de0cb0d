/*
 * A FragmentManager subclass that adds no members of its own.
 */
package app.core;

public final class BaseFragment3 extends androidx.fragment.app.FragmentManager {
}
