// Stand-in for AndroidX Lifecycle's ViewModelStore: view models kept by key.
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelStore {
    public final HashMap<String, Object> viewModels = new HashMap<>();
}
