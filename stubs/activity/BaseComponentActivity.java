// Stand-in for AndroidX Activity's ComponentActivity: a lifecycle owner that reports its start and
// stop to the process lifecycle and gives the view-model producers.
package activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.t_2;

public class BaseComponentActivity extends Activity implements t_2 {
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    protected void onStart() {
        super.onStart();
        D_2.s.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        D_2.s.activityStopped();
    }

    /** The default factory: a view model made by its class's no-arg constructor. */
    public final Object c() {
        return new ViewModelFactory() {
            @Override
            public Object create(Class viewModelClass, Object extras) {
                try {
                    return viewModelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + viewModelClass, e);
                }
            }
        };
    }

    /** The default creation extras: the intent's extras. */
    public final Object d() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        return extras == null ? Bundle.EMPTY : extras;
    }

    public final Object e() {
        return viewModelStore;
    }
}
