/*
 * Static pass-through that returns the autofill id Android has assigned to a view.
 */
package app.contentcapture;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class AutofillCompat {
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
