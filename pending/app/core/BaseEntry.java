/*
 * Abstract base whose only constructor passes null to the AbstractEntry constructor.
 */
package app.core;

public abstract class BaseEntry extends AbstractEntry implements BaseNode2
{
    public static final int $stable = 0;
    
    protected BaseEntry() {
        super(null);
    }
}
