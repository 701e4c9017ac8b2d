package com.motorola.mdm.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources aapt makes reach the app in Robolectric: the raw license and the padding dimen. */
@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void readsRawLicenseAndPadsItInCssPixels() throws Exception {
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        String license = activity.readLicense();
        assertTrue(license, license.startsWith("<h3>Open source notices</h3>\n") && license.endsWith("</p>\n"));
        // 16dp is 32px at density 2, written back as 16.0 CSS px.
        assertEquals("<HTML><head><style  type=\"text/css\">body{  padding-left: 16.0px;  padding-right: 16.0px;}\n"
                + "</style></head><p>x</p></HTML>", activity.buildHtml("<p>x</p>"));
    }
}
