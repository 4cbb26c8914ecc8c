/*
 * Extends the adapter so requests for extra node data reach the host, with the platform node
 * wrapped in a NodeInfoCompat first.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import host.NodeProviderHost;

public final class NodeProviderWithExtras extends NodeProviderAdapter {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(final int virtualViewId, final AccessibilityNodeInfo accessibilityNodeInfo, final String extraDataKey, final Bundle arguments) {
        // A new wrapper is made for each call around the node the platform passed in, so data the
        // host adds lands on that same node.
        final NodeInfoCompat nodeInfoCompat = new NodeInfoCompat(accessibilityNodeInfo);
        this.host.addExtraData(virtualViewId, nodeInfoCompat, extraDataKey, arguments);
    }

    public NodeProviderWithExtras(final NodeProviderHost host) {
        super(host);
    }
}
