/*
 * One function object with two behaviours, chosen by kind, which depends on the constructor used.
 * Kind 0 hands a single child to tj2.b together with the measure scope's layout direction, the
 * stored width and height, and a value taken from the box policy. Kind 1 walks an array of
 * children and passes each to qxe.i with a cross offset and the entry of the int array at the same
 * index. The cross offset comes from the child's own parent data when present, and otherwise from
 * the row/column policy.
 */
package app.core;

import app.core.j84;
import app.core.kcc;
import app.core.lrk;
import app.core.pha;
import app.core.qxe;
import app.core.r7b;
import app.core.rcc;
import app.core.rxe;
import app.core.tj2;
import app.core.wj2;
import app.core.xug;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    /**
     * 0 for the single-child form and 1 for the array form; invoke treats any value other than 0
     * like 1.
     */
    public final int kind;
    public final rcc measureScope;
    /**
     * first, second and extra hold different types for each kind and are cast back in invoke, so
     * each constructor must set the kind that matches those casts.
     */
    public final Object first;
    public final Object second;
    public final Object extra;
    public final int width;
    public final int height;

    public DrawLambda(rxe drawBrush, kcc measurable, rcc measureScope, int width, int height, wj2 boxMeasurePolicy) {
        this.kind = 0;
        this.first = drawBrush;
        this.second = measurable;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
        this.extra = boxMeasurePolicy;
    }

    public DrawLambda(rxe[] drawBrushArr, j84 rowColumnPolicy, int width, int height, rcc measureScope, int[] positions) {
        this.kind = 1;
        this.first = drawBrushArr;
        this.second = rowColumnPolicy;
        this.width = width;
        this.height = height;
        this.measureScope = measureScope;
        this.extra = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object extraValue = this.extra;
        pha scrollableNode = this.measureScope;
        Object secondValue = this.second;
        Object drawBrushes = this.first;
        switch (i) {
            case 0:
                rxe drawBrush = (rxe) drawBrushes;
                kcc measurable = (kcc) secondValue;
                wj2 boxMeasurePolicy = (wj2) extraValue;
                qxe canvasSink = (qxe) obj;
                r7b layoutDirection = scrollableNode.getLayoutDirection();
                tj2.b(canvasSink, drawBrush, measurable, layoutDirection, this.width, this.height, boxMeasurePolicy.a_3);
                return Unit.INSTANCE;
            default:
                rxe[] drawBrushArray = (rxe[]) drawBrushes;
                j84 rowColumnPolicy = (j84) secondValue;
                int[] ints = (int[]) extraValue;
                qxe placementScope = (qxe) obj;
                int index = 0;
                for (rxe child : drawBrushArray) {
                    int nextIndex = index + 1;
                    child.getClass();
                    Object parentData = child.D();
                    // Parent data of any other type, or none at all, is treated as absent.
                    xug rowColumnParentData = parentData instanceof xug ? (xug) parentData : null;
                    r7b childLayoutDirection = scrollableNode.getLayoutDirection();
                    // An alignment from parent data takes precedence; it receives width, the
                    // child's a_3, direction, the child and height. Otherwise the policy's b.a
                    // receives the child's a_3, width and direction.
                    lrk crossAxisAlignment = rowColumnParentData != null ? rowColumnParentData.c : null;
                    int crossAxisSize = this.width;
                    // The int array is indexed in step with the children, so it needs at least one
                    // entry per child; a shorter array throws ArrayIndexOutOfBoundsException.
                    qxe.i(placementScope, child, crossAxisAlignment != null ? crossAxisAlignment.j(crossAxisSize, child.a_3, childLayoutDirection, child, this.height) : rowColumnPolicy.b.a(child.a_3, crossAxisSize, childLayoutDirection), ints[index]);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
        }
    }
}
