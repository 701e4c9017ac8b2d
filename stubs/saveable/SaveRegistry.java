// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (the Android one): providers
// registered under keys give the values to save; values restored from a Bundle are handed out once per key.
// A value can be saved when a Bundle can hold it (a mutable state: when its policy is a known one and its
// value can be saved).
package saveable;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SaveRegistry {
    /** LocalSaveableStateRegistry: the registry of the composition (null outside setContent). */
    public static final compose.CompositionLocal LOCAL = new app.compose.CompositionLocalKey(null);

    private final Map<String, List<Object>> restored = new LinkedHashMap<>();
    private final Map<String, List<ValueProvider>> providers = new LinkedHashMap<>();

    public SaveRegistry(Bundle restoredState) {
        if (restoredState != null) {
            for (String key : restoredState.keySet()) {
                ArrayList<Object> values = new ArrayList<>();
                Object v = restoredState.get(key);
                if (v instanceof ArrayList) {
                    values.addAll((ArrayList<?>) v);
                } else {
                    values.add(v);
                }
                restored.put(key, values);
            }
        }
    }

    public boolean canSave(Object value) {
        if (value instanceof snapshot.PolicyState) {
            state.MutationPolicy policy = ((snapshot.PolicyState) value).getPolicy();
            return (policy == state.NeverEqualMutationPolicy.INSTANCE || policy == state.StructuralMutationPolicy.INSTANCE
                    || policy == state.ReferenceMutationPolicy.INSTANCE) && canSave(((snapshot.PolicyState) value).getValue());
        }
        if (value instanceof kotlin.Function) {
            return false;
        }
        return value == null || value instanceof Serializable || value instanceof Parcelable || value instanceof CharSequence;
    }

    /** The value restored under key, taken so that the next caller gets the next one, or null. */
    public Object consumeRestored(String key) {
        List<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (values.isEmpty()) {
            restored.remove(key);
        }
        return value;
    }

    public RegistryEntry registerProvider(String key, ValueProvider provider) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return new RegistryEntry(this, key, provider);
    }

    void unregister(String key, ValueProvider provider) {
        List<ValueProvider> list = providers.get(key);
        if (list != null) {
            list.remove(provider);
            if (list.isEmpty()) {
                providers.remove(key);
            }
        }
    }

    /** The values of every provider (and the restored values nobody took) as a Bundle of lists. */
    public Bundle performSave() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Object>> e : restored.entrySet()) {
            put(bundle, e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Map.Entry<String, List<ValueProvider>> e : providers.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (ValueProvider p : e.getValue()) {
                Object v = p.provide();
                if (!canSave(v)) {
                    throw new IllegalStateException(v + " cannot be saved");
                }
                values.add(v);
            }
            put(bundle, e.getKey(), values);
        }
        return bundle;
    }

    private static void put(Bundle bundle, String key, ArrayList<Object> values) {
        boolean parcelables = true;
        for (Object v : values) {
            parcelables &= v instanceof Parcelable;
        }
        if (parcelables) {
            ArrayList<Parcelable> list = new ArrayList<>();
            for (Object v : values) {
                list.add((Parcelable) v);
            }
            bundle.putParcelableArrayList(key, list);
        } else {
            bundle.putSerializable(key, values);
        }
    }
}
