// Stand-in for AndroidX/Compose UI helpers: the view tree's saved-state owner lookup and the packing
// of an offset into a long (Compose's Offset).
package uiutil;

import android.view.View;
import android.view.ViewParent;

public final class UiUtils {
    public static final int SAVED_STATE_REGISTRY_OWNER_TAG = 2131296494;

    public static Object findSavedStateRegistryOwner(View view) {
        return findTag(view, SAVED_STATE_REGISTRY_OWNER_TAG);
    }

    /** The tag under key on view or on the nearest parent view that has one. */
    public static Object findTag(View view, int key) {
        Object parent = view;
        while (parent instanceof View) {
            Object tag = ((View) parent).getTag(key);
            if (tag != null) {
                return tag;
            }
            parent = ((View) parent).getParent();
        }
        return null;
    }

    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float offsetX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float offsetY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
