// Stand-in for AndroidX Activity's ComponentActivity: a lifecycle owner that reports its start and
// stop to the process lifecycle and gives the view-model producers.
package activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;

public class BaseComponentActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    protected void onStart() {
        super.onStart();
        // Only onStart and onStop move this lifecycle, so it never reports RESUMED or DESTROYED,
        // unlike AndroidX's ComponentActivity.
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        ProcessLifecycleOwner.instance.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        ProcessLifecycleOwner.instance.activityStopped();
    }

    /** The default factory: a view model made by its class's no-arg constructor. */
    public final Object getDefaultViewModelProviderFactory() {
        return new ViewModelFactory() {
            @Override
            public Object create(Class viewModelClass, Object extras) {
                try {
                    // Only a no-arg constructor works here. AndroidX's default
                    // SavedStateViewModelFactory also handles Application and SavedStateHandle
                    // constructors.
                    return viewModelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + viewModelClass, e);
                }
            }
        };
    }

    /** The default creation extras: the intent's extras. */
    public final Object getDefaultViewModelCreationExtras() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        return extras == null ? Bundle.EMPTY : extras;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final Object getViewModelStore() {
        return viewModelStore;
    }
}
