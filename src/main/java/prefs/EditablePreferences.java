/*
 * A mutable map of preference values addressed through PreferenceKey names. Equality compares the
 * entries, so two holders with the same keys and values are equal whatever order they were set in.
 */
package prefs;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preferences a store holds: a map from key name to an Integer or Boolean value. The store hands
 * each writer a copy to edit and keeps the copy as its next value.
 */
public final class EditablePreferences {
    /**
     * LinkedHashMap keeps first-insertion order, so toString and iteration follow the order keys
     * were first set. Setting an existing key again keeps its place.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public EditablePreferences() {
    }

    public EditablePreferences(Map<String, Object> values) {
        // Copies the entries, so later changes to the source map do not show here.
        this.values.putAll(values);
    }

    public Object get(PreferenceKey key) {
        return values.get(key.name);
    }

    public void set(PreferenceKey key, Object value) {
        // Null removes the key, so the map never holds a null value, and get returns null both for
        // an absent key and for a cleared one.
        if (value == null) {
            values.remove(key.name);
        } else {
            values.put(key.name, value);
        }
    }

    public EditablePreferences copy() {
        // A new map, so editing the copy leaves this one unchanged; the value objects themselves
        // are shared.
        return new EditablePreferences(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditablePreferences && values.equals(((EditablePreferences) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Preferences" + values;
    }
}
