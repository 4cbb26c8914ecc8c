// Stand-in for AndroidX's view tree owners (ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner):
// owners are view tags, looked up from a view through its parents.
package androidx.lifecycle;

import android.view.View;

import uiutil.UiUtils;

public final class L_2 {
    public static final int LIFECYCLE_OWNER_TAG = 2131296493;
    public static final int VIEW_MODEL_STORE_OWNER_TAG = 2131296495;

    public static t_2 f(View view) {
        return (t_2) UiUtils.findTag(view, LIFECYCLE_OWNER_TAG);
    }

    public static void j(View view, t_2 owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    public static Object g(View view) {
        return UiUtils.findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
    }
}
