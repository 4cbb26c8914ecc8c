// Stand-in for AndroidX Lifecycle's LifecycleRegistry (in an AAR, which Maven keeps off the class
// path): observers get onStart when the owner starts, or when added to a started owner.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    public final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        // Only onStart is ever sent, and each observer is cast to DefaultLifecycleObserver.
        // AndroidX's registry dispatches every event, including onStop, to any observer type.
        if (state == State.STARTED) {
            ((DefaultLifecycleObserver) observer).onStart(owner);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State state) {
        State previous = this.state;
        this.state = state;
        if (previous != State.STARTED && state == State.STARTED) {
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                ((DefaultLifecycleObserver) observer).onStart(owner);
            }
        }
    }
}
