/*
 * Activity that shows the app's license through a Compose screen. readLicense loads the raw
 * license resource as text. buildHtml wraps given markup in an HTML page whose body gets
 * horizontal padding taken from a dimension resource.
 */
package com.motorola.mdm.kiosk;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.motorola.mdm.kiosk.prod.R;

import compose.ComposeContent;

import app.di.LicenseScreenContent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

public final class LicenseActivity extends ComponentActivity {

    /**
     * Constant that no code in this class reads.
     */
    public static final int STABILITY = 0;

    public final String buildHtml(String str) {
        Resources resources = getResources();
        // getDimension returns pixels; dividing by density converts back to dp, e.g. 48px at
        // density 3.0 gives 16.0.
        float dimension = resources.getDimension(R.dimen.license_screen_message_padding_internal_horizontal) / getResources().getDisplayMetrics().density;
        StringBuilder sb = new StringBuilder();
        // The float is appended in Java form, such as 16.0, as both left and right padding; str
        // goes in raw after the style block, so it must already be markup.
        sb.append("<HTML><head><style  type=\"text/css\">body{  padding-left: ");
        sb.append(dimension);
        sb.append("px;  padding-right: ");
        sb.append(dimension);
        sb.append("px;}\n");
        sb.append("</style></head>");
        sb.append(str);
        sb.append("</HTML>");
        return sb.toString();
    }

    public final String readLicense() throws IOException {
        Resources resources = getResources();
        Preconditions.checkNotNullValue(resources, "getResources(...)");
        InputStream stream = resources.openRawResource(R.raw.license);
        Preconditions.checkNotNullValue(stream, "openRawResource(...)");
        // No charset is given, so the resource is decoded with the platform default.
        InputStreamReader reader = new InputStreamReader(stream);
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(reader);
            // Every line gets a newline appended, so a non-empty result always ends with one, and
            // the file's line endings become a single newline.
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
                builder.append('\n');
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Preconditions.closeFinally(reader, e);
            }
        }
        // Normal path: closing the reader also closes the underlying resource stream.
        Preconditions.closeFinally(reader, null);
        String text = builder.toString();
        Preconditions.checkNotNullValue(text, "toString(...)");
        return text;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The whole UI is handed to Compose as screen content built around this activity.
        ComposeContent.setContent(this, ComposeSupport.composableLambda(-555771643, new LicenseScreenContent(this, 2), true));
    }
}
