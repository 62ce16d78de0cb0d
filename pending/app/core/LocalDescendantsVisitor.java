/*
 * Pointer-input traversal for layout nodes, built around node kind bit 16. sharesPointerInput
 * walks a node's modifier chain and each qualifying node's delegates with an explicit stack,
 * looking for a PointerInputNode whose sharesInput is true. interceptChildEvents uses the same
 * delegate walk to call intercept on every PointerInputNode it reaches.
 */
package app.core;

public final class LocalDescendantsVisitor implements NodeTraversal {
   @Override
   public final boolean sharesPointerInput(HitTestBuffer hitTestResult, UiNode layoutNode) {
      ChainTail tail = (ChainTail) layoutNode.chain.tail;
      tail.getClass();
      // Looks up the first chain node carrying bit 16; with none, or an unattached one, the method
      // returns false.
      ModifierNode head = tail.headNodeFor(NodeKindMasks.fromKind(16));
      if (head != null && head.attached) {
         // fail only reports; it does not stop the walk.
         if (!head.node.attached) {
            AssertionHelper.fail("visitLocalDescendants called on an unattached node");
         }
         ModifierNode node = head.node;
         // The walk is skipped when bit 16 is missing from head.node's aggregateMask.
         if ((node.aggregateMask & 16) != 0) {
            for (; node != null; node = node.child) {
               if ((node.kindMask & 16) != 0) {
                  ModifierNode current = node;
                  // A fresh stack per chain node, created only when a delegating node has two or
                  // more matching delegates.
                  Subscriber stack = null;
                  while (current != null) {
                     if (current instanceof PointerInputNode) {
                        if (((PointerInputNode) current).sharesInput()) {
                           // On success the result's position is moved to the last entry, size -
                           // 1, before returning true.
                           hitTestResult.position = hitTestResult.entries.size - 1;
                           return true;
                        }
                     } else if ((current.kindMask & 16) != 0 && current instanceof DelegatingNode) {
                        ModifierNode delegate = ((DelegatingNode) current).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindMask & 16) != 0) {
                              // The first matching delegate becomes current. Later ones push the
                              // pending current and themselves, so all are visited through the
                              // stack. Example: delegates A(16), B(0), C(16) give count 2, with A
                              // and C both on the stack and current null.
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new Subscriber(new ModifierNode[16]);
                                 }
                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }
                                 stack.add(delegate);
                              }
                           }
                        }
                        // a single matching delegate is visited directly without using the stack
                        if (count == 1) {
                           continue;
                        }
                     }
                     // With no matching delegate, or after pushing several, the next node comes
                     // from the stack; the inner loop ends when that yields null.
                     current = NodeStacks.pop(stack);
                  }
               }
            }
         }
      }
      // False also covers a chain in which no PointerInputNode shares input.
      return false;
   }

   @Override
   public final int nodeKind() {
      // Every traversal step here filters on this same kind bit, 16.
      return 16;
   }

   @Override
   public final boolean shouldHitTestChildren(UiNode layoutNode) {
      return true;
   }

   @Override
   public final void hitTestChild(UiNode layoutNode, long nodeIndex, HitTestBuffer hitTestResult, int executionRank, boolean isInLayer) {
      layoutNode.hitTest(nodeIndex, hitTestResult, executionRank, isInLayer);
   }

   @Override
   public final boolean interceptChildEvents(ModifierNode modifierNode) {
      // The loop starts at the given node and its delegates only, not at its children. It can
      // leave only through the null check, so the result is always false.
      Subscriber stack = null;
      while (true) {
         int count = 0;
         if (modifierNode == null) {
            return false;
         }
         if (modifierNode instanceof PointerInputNode) {
            ((PointerInputNode) modifierNode).intercept();
         } else if ((modifierNode.kindMask & 16) != 0 && modifierNode instanceof DelegatingNode) {
            for (ModifierNode delegate = ((DelegatingNode) modifierNode).delegate; delegate != null; delegate = delegate.child) {
               if ((delegate.kindMask & 16) != 0) {
                  if (++count == 1) {
                     modifierNode = delegate;
                  } else {
                     if (stack == null) {
                        stack = new Subscriber(new ModifierNode[16]);
                     }
                     if (modifierNode != null) {
                        stack.add(modifierNode);
                        modifierNode = null;
                     }
                     stack.add(delegate);
                  }
               }
            }
            if (count == 1) {
               continue;
            }
         }
         modifierNode = NodeStacks.pop(stack);
      }
   }
}
