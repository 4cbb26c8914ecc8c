// Stand-in for AndroidX Core's AccessibilityNodeProviderCompat: the host that the caller hands to
// the node provider.
package host;

import android.os.Bundle;

import app.accessibility.NodeInfoCompat;

public interface NodeProviderHost {
    NodeInfoCompat obtainNodeInfo(int virtualViewId);

    NodeInfoCompat findFocusedNode();

    boolean performNodeAction(int virtualViewId, int action, Bundle arguments);

    void addExtraData(int virtualViewId, NodeInfoCompat info, String extraDataKey, Bundle arguments);
}
