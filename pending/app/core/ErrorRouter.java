/*
 * Function that hands a Throwable to the owner's error handler. The follow-up action it passes
 * along is chosen by a case id fixed at construction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorRouter implements Function1 {
    public final int caseId;
    public final ErrorOwner owner;

    public ErrorRouter(ErrorOwner errorOwner, int i) {
        this.caseId = i;
        this.owner = errorOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        ErrorOwner errorOwner = this.owner;
        Throwable it = (Throwable) obj;
        // Case 0 passes a LambdaDispatcher bound to the owner with 14. Any other id, not only 1,
        // passes an IndexedAction built with 22.
        switch (i) {
            case 0:
                errorOwner.errorHandler.handle(it, new LambdaDispatcher(errorOwner, 14));
                return Unit.INSTANCE;
            default:
                errorOwner.errorHandler.handle(it, new IndexedAction(22));
                return Unit.INSTANCE;
        }
    }
}
