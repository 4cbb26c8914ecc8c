// Stand-in for Compose's traverseChildren: visits the nearest descendants that share the node's
// traverse key, until the visitor returns false.
package nodes;

import functions.UnaryFunction;
import intrinsics.Checks;
import modifier.ModifierNode;

public final class NodeTraversal {
    public static void traverseChildren(Traversable node, UnaryFunction visitor) {
        visit((ModifierNode) node, node.traverseKey(), visitor);
    }

    private static boolean visit(ModifierNode parent, Object key, UnaryFunction visitor) {
        for (ModifierNode child : parent.children) {
            // Matches on the key alone, where Compose also requires the child to be of the same
            // class as the node.
            if (child instanceof Traversable && Checks.areEqual(key, ((Traversable) child).traverseKey())) {
                if (!(Boolean) visitor.invoke(child)) {
                    return false;
                }
            } else if (!visit(child, key, visitor)) {
                return false;
            }
        }
        return true;
    }
}
