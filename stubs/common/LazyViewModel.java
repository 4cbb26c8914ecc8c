// Stand-in for AndroidX Lifecycle's ViewModelLazy: the view model is taken from the store, made by
// the factory on first use.
package common;

import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;

import functions.NoArgFunction;

public final class LazyViewModel {
    private final Class viewModelClass;
    private final NoArgFunction storeProducer;
    private final NoArgFunction factoryProducer;
    private final NoArgFunction extrasProducer;
    private Object cached;

    public LazyViewModel(Class viewModelClass, NoArgFunction storeProducer, NoArgFunction factoryProducer, NoArgFunction extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.apply();
            // The store key is the class name alone, unlike ViewModelProvider, which adds its
            // default key prefix to the canonical name.
            String key = viewModelClass.getName();
            Object viewModel = store.viewModels.get(key);
            if (viewModel == null) {
                viewModel = ((ViewModelFactory) factoryProducer.apply()).create(viewModelClass, extrasProducer.apply());
                store.viewModels.put(key, viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }
}
