/*
 * Checks two parts of the accessibility layer under Robolectric. The first is how action objects
 * print and compare. The second is a node provider that forwards every request to a host and hands
 * the platform node back out of its NodeInfoCompat wrapper.
 */
package app.accessibility;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import host.NodeProviderHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    @Test
    public void actionsPrintNamesAndCompareByPlatformAction() {
        // Every action prints with this prefix followed by its name. A custom action prints its
        // label instead, as the Zoom action shows.
        String p = "AccessibilityActionCompat: ";
        assertEquals(p + "ACTION_ACCESSIBILITY_FOCUS", AccessibilityAction.ACCESSIBILITY_FOCUS.toString());
        assertEquals(p + "ACTION_SCROLL_UP", AccessibilityAction.SCROLL_UP.toString());
        assertEquals(p + "Zoom", new AccessibilityAction("Zoom", 3).toString());
        // Wraps the platform's scroll-up action with a different id and null extras, yet it must
        // equal SCROLL_UP and hash the same. So equality rests on the wrapped platform action
        // alone, and SCROLL_DOWN differs.
        AccessibilityAction up = new AccessibilityAction(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, 1, null, null);
        assertEquals(AccessibilityAction.SCROLL_UP, up);
        assertEquals(AccessibilityAction.SCROLL_UP.hashCode(), up.hashCode());
        assertNotEquals(AccessibilityAction.SCROLL_DOWN, up);
    }

    @Test
    public void providerForwardsToHostAndUnwrapsNodes() {
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        Bundle args = new Bundle();
        // A one-element array and a four-element array let the anonymous host change and record
        // values that the test reads back.
        int[] focus = {0};
        Object[] extra = new Object[4];
        NodeProviderWithExtras p = new NodeProviderWithExtras(new NodeProviderHost() {
            public NodeInfoCompat obtainNodeInfo(int id) {
                // Only id 1 has a node. Every other id yields null, and the provider passes that
                // on as null.
                return id == 1 ? new NodeInfoCompat(node) : null;
            }
            public NodeInfoCompat findFocusedNode() {
                return obtainNodeInfo(focus[0]);
            }
            public boolean performNodeAction(int id, int action, Bundle b) {
                return id == 1 && action == 64 && b == args;
            }
            public void addExtraData(int id, NodeInfoCompat info, String key, Bundle b) {
                extra[0] = id; extra[1] = info.info == node; extra[2] = key; extra[3] = b;
            }
        });
        assertSame(node, p.createAccessibilityNodeInfo(1));
        assertNull(p.createAccessibilityNodeInfo(2));
        // focus[0] starts at 0, which has no node, so nothing has focus until it becomes 1.
        assertNull(p.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
        focus[0] = 1;
        assertSame(node, p.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
        // The host answers true only for id 1, action 64 and the very same Bundle instance, so id
        // 2 is refused.
        assertTrue(p.performAction(1, 64, args));
        assertFalse(p.performAction(2, 64, args));
        // Id 5 has no node in the host, but the provider still forwards the call and wraps the
        // node it was given. The record shows the id, that the wrapper holds that node, the key
        // and the bundle.
        p.addExtraDataToAccessibilityNodeInfo(5, node, "key", args);
        assertArrayEquals(new Object[] {5, true, "key", args}, extra);
    }
}
