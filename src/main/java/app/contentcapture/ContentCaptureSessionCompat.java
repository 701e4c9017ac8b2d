/*
 * Returns the view's content capture session, which may be null, so callers must check it before
 * forwarding calls.
 */
package app.contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureSessionCompat {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
