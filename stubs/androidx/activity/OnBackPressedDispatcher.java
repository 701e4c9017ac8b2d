// Stand-in for androidx.activity.OnBackPressedDispatcher: back goes to the most
// recently added enabled callback whose owner is started, else to the fallback (the activity's own
// onBackPressed, which finishes it).
package androidx.activity;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayDeque<Entry> callbacks = new ArrayDeque<>();

    private static final class Entry {
        final OnBackPressedCallback callback;
        final ComponentActivity owner;

        Entry(OnBackPressedCallback callback, ComponentActivity owner) {
            this.callback = callback;
            this.owner = owner;
        }
    }

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** With an owner, the callback only acts while the owner is started and is removed when it is destroyed. */
    public void addCallback(ComponentActivity owner, OnBackPressedCallback callback) {
        if (owner != null && owner.lifecycleState == ComponentActivity.DESTROYED) {
            return;
        }
        Entry entry = new Entry(callback, owner);
        callbacks.add(entry);
        Runnable cancel = () -> callbacks.remove(entry);
        callback.cancellables.add(cancel);
        if (owner != null) {
            owner.onDestroyActions.add(cancel);
        }
    }

    /**
     * Filters by the owner's state at each press; androidx instead removes an owner's callback at
     * stop and adds it again at start, which moves it ahead of earlier callbacks.
     */
    private static boolean active(Entry entry) {
        return entry.callback.isEnabled() && (entry.owner == null || entry.owner.lifecycleState >= ComponentActivity.STARTED);
    }

    public void onBackPressed() {
        Iterator<Entry> iterator = callbacks.descendingIterator();
        while (iterator.hasNext()) {
            Entry entry = iterator.next();
            if (active(entry)) {
                entry.callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
