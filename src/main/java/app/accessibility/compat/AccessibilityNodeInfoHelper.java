/*
 * Static helpers that forward to AccessibilityNodeInfo and its CollectionItemInfo. They build item
 * info through the platform Builder, fetch a child or parent with a prefetching strategy, and get
 * or set titles, unique ids, extra rendering info and text selectability. Node results are wrapped
 * in AccessibilityNodeInfoCompat with a second argument of 0, or returned as null when the
 * platform gives none.
 */
package app.accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoHelper {

    /**
     * Takes column values before row values, the reverse of obtainCollectionItemInfo in
     * AccessibilityCompatHelper. Each argument feeds one Builder setter, and the result is
     * wrapped.
     */
    public static CollectionItemInfoCompat buildCollectionItemInfo(
            boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected,
            String rowTitle, String columnTitle) {
        AccessibilityNodeInfo.CollectionItemInfo.Builder builder = new AccessibilityNodeInfo.CollectionItemInfo.Builder();
        return new CollectionItemInfoCompat(builder.setHeading(heading).setColumnIndex(columnIndex).setRowIndex(rowIndex)
                .setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle)
                .setColumnTitle(columnTitle).build());
    }

    /**
     * Returns null rather than a wrapper when the platform finds no child at index.
     */
    public static AccessibilityNodeInfoCompat getChild(AccessibilityNodeInfo accessibilityNodeInfo, int index,
            int prefetchingStrategy) {
        AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(index, prefetchingStrategy);
        if (child != null) {
            return new AccessibilityNodeInfoCompat(child, 0);
        }
        return null;
    }

    /**
     * obj must be a platform CollectionItemInfo, such as a CollectionItemInfoCompat's info; other
     * types throw ClassCastException. getRowTitle follows the same rule.
     */
    public static String getColumnTitle(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getColumnTitle();
    }

    public static String getRowTitle(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getRowTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(
            AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    public static AccessibilityNodeInfoCompat getParent(AccessibilityNodeInfo accessibilityNodeInfo,
            int prefetchingStrategy) {
        AccessibilityNodeInfo parent = accessibilityNodeInfo.getParent(prefetchingStrategy);
        if (parent == null) {
            return null;
        }
        return new AccessibilityNodeInfoCompat(parent, 0);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean selectable) {
        accessibilityNodeInfo.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String str) {
        accessibilityNodeInfo.setUniqueId(str);
    }
}
