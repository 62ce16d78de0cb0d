/*
 * Block nodes whose parent must also be a block; setParent stores only a BlockElement parent,
 * which matches the cast in getParent, and sends any other parent to CoroutineErrors.fail.
 */
package app.core;

public abstract class BlockElement extends BlockBase
{
    @Override
    public final BlockBase getParent()
    {
        return (BlockElement) this.parent;
    }

    @Override
    public final void setParent(BlockBase blockBase)
    {
        if (blockBase instanceof BlockElement) {
            this.parent = blockBase;
        } else {
            CoroutineErrors.fail("Parent of block must also be block (can not be inline)");
        }
    }
}
