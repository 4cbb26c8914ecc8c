// Stand-in for AndroidX Lifecycle's ViewTreeViewModelStoreOwner: a view tag, found via parents.
package androidx.lifecycle;

import android.view.View;

import uiutil.UiUtils;

public final class ViewTreeViewModelStoreOwner {
    public static final int VIEW_MODEL_STORE_OWNER_TAG = 2131296495;

    public static Object get(View view) {
        return UiUtils.findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
    }
}
