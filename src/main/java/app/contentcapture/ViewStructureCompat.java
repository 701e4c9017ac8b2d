/*
 * Static pass-throughs that fill a ViewStructure with a view's class name, content description,
 * position, size and text before the structure is reported.
 */
package app.contentcapture;

import android.view.ViewStructure;

public abstract class ViewStructureCompat {
    public static void setClassName(ViewStructure viewStructure, String className) {
        viewStructure.setClassName(className);
    }

    public static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setContentDescription(charSequence);
    }

    /**
     * left and top place the view in its parent, scrollX and scrollY give its scroll offset, and
     * width and height give its size.
     */
    public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public static void setText(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setText(charSequence);
    }
}
