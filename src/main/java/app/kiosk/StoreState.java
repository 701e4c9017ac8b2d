/*
 * Tags what a StoreImpl holds. read, data and handle branch on the subclass, and UNREAD is a
 * single shared instance.
 */
package app.kiosk;

import prefs.EditablePreferences;

/**
 * What a StoreImpl holds: UNREAD before the file is read, a Data with the preferences, an
 * ErrorState after a failed read, a FinalState once its scope has ended.
 */
public class StoreState {
    public static final StoreState UNREAD = new StoreState();

    public static final class Data extends StoreState {
        public final EditablePreferences value;

        public Data(EditablePreferences value) {
            this.value = value;
        }
    }
}
