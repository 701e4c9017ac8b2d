// Stand-in for androidx.lifecycle.ViewModelLazy: on first getValue() takes the
// store, factory and creation extras from its producers, reuses the stored view model of the class or
// creates and stores one.
package androidx.lifecycle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazy {
    private final Class<?> modelClass;
    private final Function0<?> storeProducer;
    private final Function0<?> factoryProducer;
    private final Function0<?> extrasProducer;
    private Object cached;

    public ViewModelLazy(Object modelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.modelClass = javaClassOf(modelClass);
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    static Class<?> javaClassOf(Object type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer) {
            return ((kotlin.jvm.internal.ClassBasedDeclarationContainer) type).getJClass();
        }
        throw new IllegalArgumentException("Not a class: " + type);
    }

    @SuppressWarnings("unchecked")
    public Object getValue() {
        Object viewModel = cached;
        if (viewModel != null) {
            return viewModel;
        }
        ViewModelStore store = (ViewModelStore) storeProducer.invoke();
        // A local or anonymous class has no canonical name, so its key ends in null here; androidx
        // throws IllegalArgumentException for such classes.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        viewModel = store.get(key);
        if (!modelClass.isInstance(viewModel)) {
            SavedStateViewModelFactory factory = (SavedStateViewModelFactory) factoryProducer.invoke();
            Map<String, Object> extras = extrasProducer == null ? null : (Map<String, Object>) extrasProducer.invoke();
            viewModel = factory.create(modelClass, extras);
            store.put(key, (ViewModel) viewModel);
        }
        cached = viewModel;
        return viewModel;
    }
}
