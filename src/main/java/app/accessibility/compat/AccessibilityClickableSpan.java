/*
 * Clickable text span that, when clicked, has the wrapped node's platform info perform the stored
 * action id. It passes a Bundle carrying this span's id under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package app.accessibility.compat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat node;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat node, int actionId) {
        this.spanId = spanId;
        this.node = node;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // A new Bundle is built on every click.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.node.mInfo.performAction(this.actionId, bundle);
    }
}
