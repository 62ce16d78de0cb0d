/*
 * Abstract base for a stepwise process that holds an owner, a step callback, the current step and
 * an index. Subclasses decide advancing, step creation, completion, index lookup and the result.
 */
package app.core;

public abstract class TaskStateMachine
{
    public final StepCallback callback;
    public final MarkdownConstraints owner;
    public LayoutSpec currentStep;
    public int stateIndex;
    
    public TaskStateMachine(final MarkdownConstraints owner, final StepCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
        // The index starts at -2 before any step.
        this.stateIndex = -2;
    }
    
    public abstract boolean canAdvance(final StepInput input);
    
    public abstract LayoutSpec createStep(final MarkdownConstraints constraints, final StepInput input);
    
    public abstract boolean isFinished();

    public abstract int indexOf(final StepInput input);
    
    public abstract StepResult getResult();
}
