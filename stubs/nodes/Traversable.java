// Stand-in for Compose's TraversableNode.
package nodes;

public interface Traversable {
    Object traverseKey();
}
