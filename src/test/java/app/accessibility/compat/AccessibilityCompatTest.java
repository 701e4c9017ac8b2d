/*
 * Checks the accessibility compat wrappers under Robolectric. It covers how actions print and
 * compare, how a clickable span performs its action, how collection item info is built, and what
 * child and parent lookups return on a bare node.
 */
package app.accessibility.compat;

import static app.accessibility.compat.AccessibilityActionCompat.*;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityCompatTest {
    @Test public void actions() {
        // toString prints the label, or ACTION_UNKNOWN when the label is null.
        assertEquals("AccessibilityActionCompat: Open", new AccessibilityActionCompat(null, 0x7f0a0001, "Open", null).toString());
        assertEquals("AccessibilityActionCompat: ACTION_UNKNOWN", new AccessibilityActionCompat(null, 0x7f0a0001, null, null).toString());
        // Equality and hash follow only the wrapped platform action, so an id of 5 still equals
        // ACTION_SCROLL_UP.
        AccessibilityActionCompat up = new AccessibilityActionCompat(ACTION_SCROLL_UP.action, 5, null, null);
        assertEquals(ACTION_SCROLL_UP, up);
        assertEquals(ACTION_SCROLL_UP.hashCode(), up.hashCode());
        assertNotEquals(ACTION_SCROLL_DOWN, up);
    }

    @Test public void clickableSpan() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        Bundle[] got = new Bundle[1];
        ((ShadowAccessibilityNodeInfo) Shadow.extract(info)).setOnPerformActionListener((a, b) -> { if (a == 77) got[0] = b; return true; });
        new AccessibilityClickableSpan(5, new AccessibilityNodeInfoCompat(info, 0), 77).onClick(null);
        assertEquals(5, got[0].getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    @Test public void itemsAndMissingNodes() {
        // The builder takes column index 3 before row index 1, and column span 4 before row span
        // 2. It still yields the same info as the obtain call.
        CollectionItemInfoCompat b = AccessibilityNodeInfoHelper.buildCollectionItemInfo(true, 3, 1, 4, 2, true, "r", "c");
        for (CollectionItemInfoCompat c : new CollectionItemInfoCompat[] {AccessibilityCompatHelper.obtainCollectionItemInfo(1, 2, 3, 4, true), b}) {
            CollectionItemInfo i = (CollectionItemInfo) c.info;
            assertEquals("1 2 3 4 true", i.getRowIndex() + " " + i.getRowSpan() + " " + i.getColumnIndex() + " " + i.getColumnSpan() + " " + i.isHeading());
        }
        AccessibilityNodeInfo n = AccessibilityNodeInfo.obtain();
        n.setSealed(true);
        // A node with no child or parent gives null from both lookups.
        assertNull(AccessibilityNodeInfoHelper.getChild(n, 0, 0));
        assertNull(AccessibilityNodeInfoHelper.getParent(n, 0));
    }
}
