/*
 * Adapts a NodeProviderHost to the platform AccessibilityNodeProvider interface. Lookup and focus
 * calls ask the host for a NodeInfoCompat and unwrap its platform node, and actions are passed
 * straight to the host.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import host.NodeProviderHost;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final NodeProviderHost host;

    public NodeProviderAdapter(final NodeProviderHost host) {
        this.host = host;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(final int virtualViewId) {
        // A null from the host, meaning no node for this id, is returned to the platform as null
        // rather than being unwrapped.
        final NodeInfoCompat nodeInfo = this.host.obtainNodeInfo(virtualViewId);
        AccessibilityNodeInfo accessibilityNodeInfo;
        if (nodeInfo == null) {
            accessibilityNodeInfo = null;
        }
        else {
            accessibilityNodeInfo = nodeInfo.info;
        }
        return accessibilityNodeInfo;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(final String text, final int virtualViewId) {
        // getClass only forces a NullPointerException when host is null; the text search itself
        // always yields null here.
        this.host.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(final int focusType) {
        // focusType is not passed on, so the host decides which focused node to report.
        final NodeInfoCompat nodeInfo = this.host.findFocusedNode();
        AccessibilityNodeInfo accessibilityNodeInfo;
        if (nodeInfo == null) {
            accessibilityNodeInfo = null;
        }
        else {
            accessibilityNodeInfo = nodeInfo.info;
        }
        return accessibilityNodeInfo;
    }

    @Override
    public final boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
        // The host's boolean is returned unchanged, so it alone reports whether the action was
        // handled.
        return this.host.performNodeAction(virtualViewId, action, arguments);
    }
}
