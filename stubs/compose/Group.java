// Part of the Compose runtime stand-in (androidx.compose.runtime's slot table): one group of the
// composition, holding its key, its remembered slots, its child groups and the node it emits, if any.
package compose;

import java.util.ArrayList;
import java.util.List;

final class Group {
    final int key;
    final Group parent;
    final ArrayList<Group> children = new ArrayList<>();
    final ArrayList<Object> slots = new ArrayList<>();
    node.UiNode node;
    // Set when a state read inside this group (or below it) was written since it last composed.
    boolean dirty;

    Group(int key, Group parent) {
        this.key = key;
        this.parent = parent;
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
