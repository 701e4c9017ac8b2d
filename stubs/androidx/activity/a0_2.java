// Stand-in for androidx.activity.OnBackPressedDispatcher (obfuscated as a0_2): back goes to the most
// recently added enabled callback whose owner is started, else to the fallback (the activity's own
// onBackPressed, which finishes it).
package androidx.activity;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class a0_2 {
    private final Runnable fallback;
    private final ArrayDeque<Entry> callbacks = new ArrayDeque<>();

    private static final class Entry {
        final OnBackPressedCallback callback;
        final n_2 owner;

        Entry(OnBackPressedCallback callback, n_2 owner) {
            this.callback = callback;
            this.owner = owner;
        }
    }

    public a0_2(Runnable fallback) {
        this.fallback = fallback;
    }

    /** With an owner, the callback only acts while the owner is started and is removed when it is destroyed. */
    public void addCallback(n_2 owner, OnBackPressedCallback callback) {
        if (owner != null && owner.lifecycleState == n_2.DESTROYED) {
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

    private static boolean active(Entry entry) {
        return entry.callback.isEnabled() && (entry.owner == null || entry.owner.lifecycleState >= n_2.STARTED);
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
