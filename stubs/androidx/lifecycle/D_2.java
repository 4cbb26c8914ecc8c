// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: the process starts when its first
// activity starts and stops when its last one stops.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class D_2 implements t_2 {
    public static final D_2 s = new D_2();
    public final Registry p = new Registry();
    public int startedActivities;

    public void activityStarted() {
        startedActivities++;
        if (startedActivities == 1) {
            p.setStarted(true);
        }
    }

    public void activityStopped() {
        startedActivities--;
        if (startedActivities == 0) {
            p.setStarted(false);
        }
    }

    public final class Registry {
        public final List<e> observers = new ArrayList<>();
        public boolean started;

        public void a(e observer) {
            observers.add(observer);
            if (started) {
                observer.c(D_2.this);
            }
        }

        void setStarted(boolean started) {
            this.started = started;
            if (started) {
                for (e observer : new ArrayList<>(observers)) {
                    observer.c(D_2.this);
                }
            }
        }
    }
}
