/*
 * Takes an error and a text value from a two-argument callback and forwards the error to the
 * owning TreasureViewModel as a failure built by LottieValueParser.toFailure. The classId set at
 * construction selects a switch branch. Each branch runs the same null checks and posts the same
 * failure, so the handler acts alike for any id. The text argument is null-checked and otherwise
 * unused.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateHandler implements Function2 {
    public final int classId;
    public final TreasureViewModel this$0;

    public ErrorStateHandler(TreasureViewModel treasureViewModel, int i) {
        this.classId = i;
        this.this$0 = treasureViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        TreasureViewModel treasureViewModel = this.this$0;
        Throwable error = (Throwable) obj;
        String str = (String) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
                // Calling getClass on errorFlow throws NullPointerException if that field is null,
                // before postError runs.
                treasureViewModel.errorFlow.getClass();
                treasureViewModel.postError(LottieValueParser.toFailure(error));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
                treasureViewModel.errorFlow.getClass();
                treasureViewModel.postError(LottieValueParser.toFailure(error));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
                treasureViewModel.errorFlow.getClass();
                treasureViewModel.postError(LottieValueParser.toFailure(error));
                return unit;
        }
    }
}
