/*
 * Holds a platform CollectionItemInfo typed as Object in info, so readers must cast it back.
 */
package app.accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {

    public final Object info;

    public CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.info = collectionItemInfo;
    }
}
