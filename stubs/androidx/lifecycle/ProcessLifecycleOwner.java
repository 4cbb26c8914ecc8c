// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (in an AAR): the process starts when its
// first activity starts and stops when its last one stops.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedActivities;

    public void activityStarted() {
        if (++startedActivities == 1) {
            registry.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    public void activityStopped() {
        // The process stops at once here, unlike AndroidX, which delays this to ride out
        // configuration changes.
        if (--startedActivities == 0) {
            registry.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
