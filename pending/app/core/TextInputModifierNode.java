/*
 * Text input modifier node that registers itself as its service adapter's input node while
 * attached and keeps the latest text layout in a state holder. onAttach must not run while the
 * adapter already holds a node. onDetach hands this node back to the adapter to be unregistered.
 */
package app.core;

public final class TextInputModifierNode extends ModifierNodeBase implements ModifierNodeAttachments, FocusListenerBase {
   public final StateHolder layoutResultState;
   public TextInputServiceAdapter state;
   public CollectionState selectionManager;
   public TextFieldManager editor;

   public TextInputModifierNode(TextInputServiceAdapter state, CollectionState selectionManager, TextFieldManager editor) {
      super();
      this.state = state;
      this.selectionManager = selectionManager;
      this.editor = editor;
      this.layoutResultState = androidx.compose.runtime.d.j(null);
   }

   @Override
   public void onAttach() {
      TextInputServiceAdapter adapter = this.state;

      if (adapter.inputNode != null) {
         PreconditionFailures.throwIllegalState("Expected textInputModifierNode to be null");
      }

      adapter.inputNode = this;
   }

   @Override
   public void onDetach() {
      this.state.unregister(this);
   }

   @Override
   public void onTextLayout(LayoutSnapshot layout) {
      ((SnapshotStateValue)this.layoutResultState).setValue(layout);
   }
}
