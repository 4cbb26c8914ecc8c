// Stand-in for AndroidX Lifecycle's ViewTreeLifecycleOwner: a view tag, found through the parents.
package androidx.lifecycle;

import android.view.View;

import uiutil.UiUtils;

public final class ViewTreeLifecycleOwner {
    public static final int LIFECYCLE_OWNER_TAG = 2131296493;

    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) UiUtils.findTag(view, LIFECYCLE_OWNER_TAG);
    }

    public static void set(View view, LifecycleOwner owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }
}
