// Part of the Compose runtime stand-in (androidx.compose.runtime's slot table): one group of the
// composition, holding its key, its remembered slots, its child groups and the node it emits, if any. A restart
// group is also its recompose scope (androidx.compose.runtime.ScopeUpdateScope): updateScope keeps the lambda
// that recomposes it, with the locals and key hash of its place.
package compose;

import java.util.ArrayList;
import java.util.List;

public final class Group {
    final int key;
    final Group parent;
    final ArrayList<Group> children = new ArrayList<>();
    final ArrayList<Object> slots = new ArrayList<>();
    node.UiNode node;
    // Set when a state read inside this group (or below it) was written since it last composed; a restart group
    // with a restart lambda is marked alone.
    boolean dirty;
    // The restart lambda, and the locals and compound key hash where the group starts.
    Object restart;
    composing.LocalValues locals;
    int keyHash;

    Group(int key, Group parent) {
        this.key = key;
        this.parent = parent;
    }

    public void updateScope(kotlin.jvm.functions.Function2 block) {
        restart = block;
    }

    void markDirty() {
        for (Group g = this; g != null && !g.dirty; g = g.parent) {
            g.dirty = true;
        }
    }

    // The outermost nodes below this group, in order.
    void topNodes(List<node.UiNode> out) {
        for (Group child : children) {
            if (child.node != null) {
                out.add(child.node);
            } else {
                child.topNodes(out);
            }
        }
    }
}
