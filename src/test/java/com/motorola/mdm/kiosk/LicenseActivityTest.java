/*
 * Drives the license screen under Robolectric and checks what its WebView is given. One test reads
 * the real raw resource, expects an HTML page wrapped in a padding style and a heading, and closes
 * the screen through its icon. The other installs FailingRead so every raw resource read throws,
 * and expects an empty page and a log entry.
 */
package com.motorola.mdm.kiosk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;

/** The license screen, at density 2 so the padding must come back to dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LicenseActivityTest {
    @Test
    public void showsTheLicenseAsHtmlAndCloses() {
        LicenseActivity a = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        WebView web = null;
        ImageView close = null;
        // Each match overwrites the one before, so the last WebView and the last ImageView in tree
        // order are kept.
        for (View v : MainActivityTest.views(a)) {
            if (v instanceof WebView) web = (WebView) v;
            if (v instanceof ImageView) close = (ImageView) v;
        }
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<HTML><head><style  type=\"text/css\">body{  padding-left: 16.0px;  padding-right: 16.0px;}\n</style></head><h3>Open source notices</h3>\n"));
        assertTrue(html.endsWith("\n</HTML>"));
        assertEquals("Previous page", close.getContentDescription());
        ((View) close.getParent()).performClick();
        assertTrue(a.isFinishing());
    }

    @Implements(Resources.class)
    public static class FailingRead {
        @Implementation
        protected InputStream openRawResource(int id) {
            return new InputStream() {
                @Override
                public int read() throws IOException {
                    throw new IOException("unreadable");
                }
            };
        }
    }

    @Test
    @Config(shadows = FailingRead.class)
    public void aReadFailureIsLoggedAndShowsNothing() {
        LicenseActivity a = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        WebView web = (WebView) MainActivityTest.views(a).stream().filter(v -> v instanceof WebView).findFirst().get();
        // After a read failure the page is still loaded, but with empty data.
        assertEquals("", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("loadLicense: unable to load license", ShadowLog.getLogsForTag("mdmkiosk").get(0).msg);
    }
}
