// Stand-in for AndroidX Lifecycle's DefaultLifecycleObserver: c is called when the owner starts.
package androidx.lifecycle;

public interface e {
    void c(t_2 owner);
}
