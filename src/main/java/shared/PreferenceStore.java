/*
 * Subclasses app.kiosk.PreferenceStore without adding behaviour, and both constructors pass their
 * argument straight to the parent.
 */
package shared;

import android.content.Context;

import app.kiosk.StoreImpl;

/**
 * The settings store under the name the view model's provider casts to; see app.kiosk.PreferenceStore.
 */
public class PreferenceStore extends app.kiosk.PreferenceStore {
    public PreferenceStore(Context context) {
        super(context);
    }

    public PreferenceStore(StoreImpl store) {
        super(store);
    }
}
