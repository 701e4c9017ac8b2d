/*
 * Forwards a content capture importance mode to the view unchanged.
 */
package app.contentcapture;

import android.view.View;

public abstract class ContentCaptureImportanceCompat {

    public static void setImportantForContentCapture(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
