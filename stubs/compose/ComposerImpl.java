// Stand-in for androidx.compose.runtime.ComposerImpl: a small composer over a tree of groups. Groups are
// matched by key from one pass to the next, keep their remembered slots, and hold the node they emit;
// `inserting` is true inside groups made in this pass. A state read records the group that read it, a
// write marks that group and its parents dirty and recomposes on the main looper; a group that is not
// dirty may be skipped. Nodes (node.UiNode) are Android views; the other composer names extend this one.
package compose;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposerImpl implements Composer {
    /** What rememberedValue gives for a slot that holds nothing yet. */
    public static final Object EMPTY = defaults.ComposerDefaults.EMPTY;
    static final int NODE_KEY = 125;
    private static final ThreadLocal<ComposerImpl> ACTIVE = new ThreadLocal<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public Applier applier;
    public boolean inserting;
    public int compoundKeyHash;

    final Group root = new Group(0, null);
    Group current = root;
    int childIdx;
    int slotIdx;
    int lastRead = -1;
    composing.LocalValues locals = composing.LocalValues.EMPTY;
    /** The locals every pass starts with. */
    public composing.LocalValues rootLocals = composing.LocalValues.EMPTY;
    node.UiNode currentNode;
    private final ArrayDeque<Object[]> frames = new ArrayDeque<>();
    Object content;
    boolean inPass;

    public ComposerImpl(Applier applier) {
        this.applier = applier;
    }

    // ---- passes ----

    /** Composes content (a two-argument composable taking the composer and changed flags) from the root. */
    public void compose(Object content) {
        this.content = content;
        root.dirty = true;
        recompose();
    }

    /** Recomposes from the root if it is dirty, then each dirty restart group left through its restart lambda. */
    public void recompose() {
        if (inPass) {
            return;
        }
        inPass = true;
        ComposerImpl outer = ACTIVE.get();
        ACTIVE.set(this);
        try {
            if (root.dirty) {
                composeRoot();
            }
            restartDirty(root);
        } finally {
            inPass = false;
            if (outer == null) {
                ACTIVE.remove();
            } else {
                ACTIVE.set(outer);
            }
        }
    }

    private void composeRoot() {
        current = root;
        childIdx = 0;
        slotIdx = 0;
        lastRead = -1;
        inserting = false;
        compoundKeyHash = 0;
        locals = rootLocals;
        frames.clear();
        currentNode = applier.getRoot();
        currentNode.pending.clear();
        invokeContent(content, null, 0);
        while (root.children.size() > childIdx) {
            discard(root.children.remove(root.children.size() - 1));
        }
        root.dirty = false;
        applier.getRoot().sync();
    }

    private void restartDirty(Group parent) {
        for (int i = 0; i < parent.children.size(); i++) {
            Group g = parent.children.get(i);
            if (g.dirty && g.restart != null) {
                restart(g, i);
            } else {
                restartDirty(g);
            }
        }
    }

    /** Recomposes g (child i of its parent) by its restart lambda at its place, then gives the node holding it its new
     * children and syncs the nodes above (a button's text comes from below it). */
    private void restart(Group g, int i) {
        current = g.parent;
        childIdx = i;
        slotIdx = 0;
        lastRead = -1;
        inserting = false;
        compoundKeyHash = g.keyHash;
        locals = g.locals;
        frames.clear();
        currentNode = new node.UiNode(node.UiNode.LAYOUT);
        invokeContent(g.restart, null, 1);
        boolean first = true;
        for (Group h = g.parent; h != null; h = h.parent) {
            node.UiNode n = h == root ? applier.getRoot() : h.node;
            if (n != null) {
                if (first) {
                    n.pending.clear();
                    h.topNodes(n.pending);
                    first = false;
                }
                n.sync();
            }
        }
    }

    /** Calls a composable lambda: Function3 gets (scope, composer, flags), Function2 (composer, flags). */
    public void invokeContent(Object content, Object scope, int flags) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, this, flags);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(this, flags);
        } else if (content instanceof Function0) {
            ((Function0) content).invoke();
        }
    }

    // ---- state tracking ----

    /** Called by a state when read: the group composing now is recorded as its reader. */
    public static void recordRead(Set<Object> readers) {
        ComposerImpl c = ACTIVE.get();
        if (c != null && c.inPass) {
            synchronized (readers) {
                readers.add(c.current);
            }
        }
    }

    /** Called by a state when written: its readers are marked dirty and their compositions recompose; a reader inside a
     * restart group with a restart lambda marks that group alone. */
    public static void recordWrite(Set<Object> readers) {
        final Object[] groups;
        synchronized (readers) {
            if (readers.isEmpty()) {
                return;
            }
            groups = readers.toArray();
            readers.clear();
        }
        // Dirty groups are marked and recomposed in a task posted to the main looper, while
        // Compose's Recomposer recomposes on the next frame of its frame clock.
        MAIN.post(() -> {
            for (Object g : groups) {
                Group s = (Group) g;
                while (s != null && s.restart == null) {
                    s = s.parent;
                }
                if (s == null) {
                    ((Group) g).markDirty();
                } else {
                    s.dirty = true;
                }
            }
            ComposeContent.recomposeDirty();
        });
    }

    // ---- groups ----

    public void startGroup(int key) {
        frames.push(new Object[]{current, childIdx + 1, slotIdx, inserting, compoundKeyHash, locals, currentNode, lastRead});
        Group g = null;
        if (!inserting) {
            List<Group> kids = current.children;
            for (int j = childIdx; j < kids.size(); j++) {
                if (kids.get(j).key == key) {
                    for (int k = j - 1; k >= childIdx; k--) {
                        discard(kids.remove(k));
                    }
                    g = kids.get(childIdx);
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, current);
            current.children.add(childIdx, g);
            inserting = true;
        }
        current = g;
        childIdx = 0;
        slotIdx = 0;
        lastRead = -1;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /**
     * Does just what startGroup does, while Compose's startRestartGroup also begins a recompose
     * scope for the group.
     */
    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public void endGroup(boolean isNode) {
        if (frames.isEmpty()) {
            throw new IllegalStateException("endGroup without a started group");
        }
        while (current.children.size() > childIdx) {
            discard(current.children.remove(current.children.size() - 1));
        }
        while (current.slots.size() > slotIdx) {
            dispose(current.slots.remove(current.slots.size() - 1));
        }
        current.dirty = false;
        node.UiNode n = isNode ? current.node : null;
        if (n != null) {
            n.sync();
        }
        Object[] f = frames.pop();
        current = (Group) f[0];
        childIdx = (Integer) f[1];
        slotIdx = (Integer) f[2];
        inserting = (Boolean) f[3];
        compoundKeyHash = (Integer) f[4];
        locals = (composing.LocalValues) f[5];
        currentNode = (node.UiNode) f[6];
        lastRead = (Integer) f[7];
        if (n != null) {
            currentNode.pending.add(n);
        }
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public void endReplaceableGroup() {
        endGroup(false);
    }

    /** Ends a restart group and gives it back as its recompose scope: updateScope keeps its restart lambda. */
    public Group endRestartGroup() {
        // Always gives the group back as its scope, while Compose's endRestartGroup gives null
        // when the scope read nothing that could invalidate it.
        Group g = current;
        endGroup(false);
        g.keyHash = compoundKeyHash;
        g.locals = locals;
        return g;
    }

    public boolean getSkipping() {
        return !inserting && !current.dirty;
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    /** Keeps the rest of the current group as it was: its nodes stay in place. */
    public void skipToGroupEnd() {
        List<node.UiNode> kept = new ArrayList<>();
        for (int i = childIdx; i < current.children.size(); i++) {
            Group g = current.children.get(i);
            if (g.node != null) {
                kept.add(g.node);
            } else {
                g.topNodes(kept);
            }
        }
        currentNode.pending.addAll(kept);
        childIdx = current.children.size();
        slotIdx = current.slots.size();
    }

    private void discard(Group g) {
        for (Object slot : g.slots) {
            dispose(slot);
        }
        for (Group child : g.children) {
            discard(child);
        }
    }

    private static void dispose(Object slot) {
        if (slot instanceof effects.DisposableResult) {
            ((effects.DisposableResult) slot).dispose();
        }
    }

    // ---- slots ----

    public Object rememberedValue() {
        if (!inserting && slotIdx < current.slots.size()) {
            lastRead = slotIdx;
            return current.slots.get(slotIdx++);
        }
        lastRead = -1;
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        if (lastRead >= 0) {
            Object old = current.slots.set(lastRead, value);
            if (old != value) {
                dispose(old);
            }
        } else if (slotIdx < current.slots.size()) {
            dispose(current.slots.set(slotIdx++, value));
        } else {
            current.slots.add(value);
            slotIdx++;
        }
        lastRead = -1;
    }

    public boolean changed(Object value) {
        Object prev = rememberedValue();
        if (prev == EMPTY || !Objects.equals(prev, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** Remembers what factory makes, making it again only when key changed. */
    public Object remember(Object key, Function0 factory) {
        boolean changed = changed(key);
        Object value = rememberedValue();
        if (changed || value == EMPTY) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- composition locals ----

    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    public composing.LocalValues currentCompositionLocalMap() {
        return locals;
    }

    public composing.LocalValues currentLocals() {
        return locals;
    }

    /** Composes content with local bound to value. */
    public void provide(CompositionLocal local, Object value, Object content) {
        startGroup(-1);
        locals = locals.plus(local, value);
        invokeContent(content, null, 0);
        endGroup(false);
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(NODE_KEY);
    }

    public void startReusableNode() {
        startNode();
    }

    public void createNode(node.NodeFactory factory) {
        node.UiNode n = factory.create();
        n.attach(applier.getContext());
        current.node = n;
        currentNode = n;
        n.pending.clear();
    }

    public void useNode() {
        currentNode = current.node;
        currentNode.pending.clear();
    }

    /** Runs setter on the current node. */
    public void apply(Object value, setters.NodeSetter setter) {
        // The setter runs on the node at once, while Compose's apply records the change and runs
        // it only when the composition's changes are applied.
        setter.set(currentNode, value);
    }

    /** Runs setter on the current node when inserting or when value differs from the remembered one. */
    public void applyUpdate(Object value, setters.NodeSetter setter) {
        if (inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            apply(value, setter);
        }
    }

    /** Starts a group and a node of the factory's kind in it, returning the node; close with endNode(). */
    public node.UiNode beginNode(int key, node.NodeFactory factory) {
        startGroup(key);
        startNode();
        if (inserting) {
            createNode(factory);
        } else {
            useNode();
        }
        return currentNode;
    }

    public void endNode() {
        endGroup(true);
        endGroup(false);
    }

    /** A layout node (Box, Column or Row after policy) with modifier, and content composed inside it. */
    public node.UiNode layout(int key, measure.MeasurePolicy policy, modifier.Modifier modifier, Object content) {
        node.UiNode n = beginNode(key, node.NodeCallbacks.CONSTRUCTOR);
        applyUpdate(policy, node.NodeCallbacks.SET_MEASURE_POLICY);
        applyUpdate(modifier, node.NodeCallbacks.SET_MODIFIER);
        if (content != null) {
            invokeContent(content, n, 0);
        }
        endNode();
        return n;
    }
}
