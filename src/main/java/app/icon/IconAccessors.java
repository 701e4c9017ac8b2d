/*
 * Static helpers that cast an Object to android.graphics.drawable.Icon and return its type,
 * resource id, URI or resource package. Passing any other object causes a ClassCastException.
 */
package app.icon;

import android.net.Uri;

public abstract class IconAccessors {

    public static int getType2(Object obj) {
        return ((android.graphics.drawable.Icon) obj).getType();
    }

    public static int getResId2(Object obj) {
        return ((android.graphics.drawable.Icon) obj).getResId();
    }

    public static Uri getUri2(Object obj) {
        return ((android.graphics.drawable.Icon) obj).getUri();
    }

    public static String getResPackage2(Object obj) {
        return ((android.graphics.drawable.Icon) obj).getResPackage();
    }
}
