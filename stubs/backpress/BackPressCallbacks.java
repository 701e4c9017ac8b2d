// Stand-in for androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, owner, onBackPressed):
// adds an enabled callback, bound to the owner's lifecycle, that hands itself to the function.
package backpress;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function1;

public final class BackPressCallbacks {
    private BackPressCallbacks() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, ComponentActivity owner, Function1<Object, ?> onBackPressed) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        dispatcher.addCallback(owner, callback);
        return callback;
    }
}
