// Stand-in for Compose's Modifier.Node: a node of the UI tree with its child nodes and its bounds in
// root coordinates; attaching or detaching a node does the same to its children.
package modifier;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class ModifierNode {
    public final ModifierNode node = this;
    public boolean attached;
    public final List<ModifierNode> children = new ArrayList<>();
    public final RectF bounds = new RectF();

    public void onDetach() {
    }

    public final void attach() {
        attached = true;
        for (ModifierNode child : children) {
            child.attach();
        }
    }

    public final void detach() {
        for (ModifierNode child : children) {
            child.detach();
        }
        attached = false;
        onDetach();
    }
}
