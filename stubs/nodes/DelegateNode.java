// Stand-in for Compose's DelegatableNode marker.
package nodes;

public interface DelegateNode {
}
