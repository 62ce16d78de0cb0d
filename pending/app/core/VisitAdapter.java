/*
 * A block element whose visit hands itself to the repository's dispatchNode.
 */
package app.core;

public final class VisitAdapter extends BlockElement {
   @Override
   public final void visit(AppDataRepository repository) {
      repository.dispatchNode(this);
   }
}
