// Stand-in for androidx.activity.ComponentActivity on android.app.Activity: context-available
// listeners told in onCreate before super.onCreate, the back dispatcher, the view-model store kept
// across configuration changes, the default view-model factory with its creation extras, a lifecycle
// state, a lifecycle-bound coroutine scope, and a saved state registry (providers' Bundles written in
// onSaveInstanceState, given back after re-creation).
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MainDispatcher;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;

import contextaware.ContextAwareHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public class ComponentActivity extends Activity {
    public static final int DESTROYED = -1;
    public static final int INITIALIZED = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    public int lifecycleState = INITIALIZED;
    public final CopyOnWriteArrayList<Runnable> onDestroyActions = new CopyOnWriteArrayList<>();
    /** Run once at the next onStart (like work a view does once attached, after onCreate). */
    public final CopyOnWriteArrayList<Runnable> onStartActions = new CopyOnWriteArrayList<>();
    private OnBackPressedDispatcher backDispatcher;
    private ViewModelStore viewModelStore;
    private SavedStateViewModelFactory defaultFactory;
    private CoroutineScope lifecycleScope;
    private static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private final LinkedHashMap<String, kotlin.jvm.functions.Function0<?>> savedStateProviders = new LinkedHashMap<>();
    private Bundle restoredState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        restoredState = savedInstanceState == null ? null : savedInstanceState.getBundle(SAVED_STATE_KEY);
        contextAwareHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
        lifecycleState = CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleState = STARTED;
        for (Runnable action : onStartActions) {
            onStartActions.remove(action);
            action.run();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleState = RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycleState = STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleState = CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleState = DESTROYED;
        for (Runnable action : onDestroyActions) {
            action.run();
        }
        onDestroyActions.clear();
        if (lifecycleScope != null) {
            CoroutineScopeKt.cancel(lifecycleScope, null);
        }
        contextAwareHelper.clearAvailableContext();
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    /** Registers what is saved under key when the activity saves its state (a Bundle, or null for nothing). */
    public void registerSavedStateProvider(String key, kotlin.jvm.functions.Function0<?> provider) {
        if (savedStateProviders.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        savedStateProviders.put(key, provider);
    }

    public void unregisterSavedStateProvider(String key) {
        savedStateProviders.remove(key);
    }

    /** What was saved under key before the activity was re-created, once; null when nothing was. */
    public Bundle consumeRestoredStateForKey(String key) {
        // Before onCreate, or with nothing saved, this returns null; androidx's SavedStateRegistry
        // instead throws IllegalStateException when called before its state is restored.
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle state = new Bundle();
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        for (java.util.Map.Entry<String, kotlin.jvm.functions.Function0<?>> entry : savedStateProviders.entrySet()) {
            Object saved = entry.getValue().invoke();
            if (saved instanceof Bundle) {
                state.putBundle(entry.getKey(), (Bundle) saved);
            }
        }
        if (!state.isEmpty()) {
            outState.putBundle(SAVED_STATE_KEY, state);
        }
    }

    /** The OnBackPressedDispatcher. */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (backDispatcher == null) {
            backDispatcher = new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
        }
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** The ViewModelStore, restored from the previous instance across a configuration change. */
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    /**
     * Returns the store itself, or null when getViewModelStore was not called in this instance;
     * androidx wraps it with other retained data and keeps the previous instance's store even
     * then.
     */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    /** The default creation extras: the application, the intent's extras as default arguments. */
    public Map<String, Object> getDefaultViewModelCreationExtras() {
        // Returns a plain Map with string keys; androidx returns a CreationExtras keyed by
        // CreationExtras.Key objects such as APPLICATION_KEY and DEFAULT_ARGS_KEY.
        Map<String, Object> extras = new HashMap<>();
        extras.put("application", getApplication());
        extras.put("owner", this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.put("defaultArgs", getIntent().getExtras());
        }
        return extras;
    }

    /** The default view-model factory. */
    public SavedStateViewModelFactory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            // Built from the application alone; androidx also passes the activity as saved state
            // registry owner and the intent's extras as default arguments.
            defaultFactory = new SavedStateViewModelFactory(getApplication());
        }
        return defaultFactory;
    }

    /** A scope on the main thread, cancelled when the activity is destroyed. */
    public CoroutineScope getLifecycleScope() {
        if (lifecycleScope == null) {
            lifecycleScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(MainDispatcher.INSTANCE));
        }
        return lifecycleScope;
    }
}
