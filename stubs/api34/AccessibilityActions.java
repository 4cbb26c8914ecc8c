// Stand-in for AndroidX Core's API 34 accessibility helper.
package api34;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActions {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
