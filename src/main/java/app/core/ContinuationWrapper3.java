/*
 * Continuation that resumes a suspended FlowCollector.emit call: invokeSuspend stores the result,
 * sets the sign bit of flags and calls emit again with this object.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public Object result;
    public int flags;
    
    public final FlowCollector owner;
    
    public ContinuationWrapper3(FlowCollector owner, Continuation continuation) {
        
        super(continuation);
        
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        this.result = result;
        // the sign bit marks a resumed call
        this.flags |= 0x80000000;
        
        // On this re-entry the item argument passed to emit is null.
        return owner.emit(null, this);
    }
}
