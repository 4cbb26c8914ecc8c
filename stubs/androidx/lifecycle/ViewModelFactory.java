// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface ViewModelFactory {
    Object create(Class viewModelClass, Object extras);
}
