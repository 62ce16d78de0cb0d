/*
 * A Function0 built as a function reference, where kind picks what invoke does. Kind 0 treats the
 * receiver as an AppStartFragment and finishes its activity if p() returns one. Any other kind
 * passes the receiver to ScreenCloser.close. Every path returns Unit.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentFinishAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FragmentFinishAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        // The first six arguments go unchanged to FunctionReferenceImpl; the last one only picks
        // the branch.
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                Fragment fragment = (AppStartFragment) obj;
                AppStartCompanion companion = AppStartFragment.Companion;
                Activity activity = fragment.p();
                // When p() yields null, nothing is finished and Unit is still returned.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                ScreenCloser.close((ScreenCloser) obj);
                return Unit.INSTANCE;
            default:
                ScreenCloser.close((ScreenCloser) obj);
                return Unit.INSTANCE;
        }
    }
}
