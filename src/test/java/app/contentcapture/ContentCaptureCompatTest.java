/*
 * Checks that the content capture compat helpers forward to the platform. It reads a view's
 * session and autofill id, creates virtual ids and view structures, fills a structure, and sets
 * capture importance.
 */
package app.contentcapture;

import static org.junit.Assert.*;

import android.app.assist.AssistStructure.ViewNode;
import android.content.ContentCaptureOptions;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.*;
import android.view.contentcapture.ViewNode.ViewStructureImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentCaptureCompatTest {
    @Test public void forwardsToPlatform() {
        View v = new View(RuntimeEnvironment.getApplication());
        // The manager is built over the interface's Default stub, which is enough to get a main
        // session in the test.
        ContentCaptureSession s = new ContentCaptureManager(v.getContext(), new IContentCaptureManager.Default(), new ContentCaptureOptions(0)).getMainContentCaptureSession();
        v.setContentCaptureSession(s);
        assertSame(s, ContentCaptureSessionCompat.getContentCaptureSession(v));
        AutofillId host = AutofillCompat.getAutofillId(v);
        assertEquals(v.getAutofillId(), host);
        // Creates the id of virtual child 7 under the host view's id, and the same pair gives the
        // id stored in the virtual structure's node.
        AutofillId child = ContentCaptureCompat.newAutofillId(s, host, 7);
        assertEquals(7, child.getVirtualChildLongId());
        assertEquals(child, ((ViewStructureImpl) ContentCaptureCompat.newVirtualViewStructure(s, host, 7)).getNode().getAutofillId());
        ViewStructureImpl vs = (ViewStructureImpl) ContentCaptureCompat.newViewStructure(s, v);
        // The arguments run left, top, scrollX, scrollY, width, height, as the node check below
        // reads them back.
        ViewStructureCompat.setDimens(vs, 1, 2, 3, 4, 5, 6);
        ViewStructureCompat.setText(vs, "hi");
        ViewStructureCompat.setClassName(vs, "K");
        ViewStructureCompat.setContentDescription(vs, "d");
        ViewNode n = vs.getNode();
        assertEquals("1 2 3 4 5 6 hi K d", n.getLeft() + " " + n.getTop() + " " + n.getScrollX() + " " + n.getScrollY() + " " + n.getWidth() + " " + n.getHeight() + " " + n.getText() + " " + n.getClassName() + " " + n.getContentDescription());
        // The importance is written to the view itself and read back from it.
        ContentCaptureImportanceCompat.setImportantForContentCapture(v, View.IMPORTANT_FOR_CONTENT_CAPTURE_NO);
        assertEquals(View.IMPORTANT_FOR_CONTENT_CAPTURE_NO, v.getImportantForContentCapture());
    }
}
