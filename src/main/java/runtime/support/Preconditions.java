/*
 * Static helpers for Java and Kotlin call sites. The checks throw the same exception types
 * Kotlin's intrinsics do, and failures of results and closes are rethrown through foundationThrow,
 * so checked exceptions leave unwrapped. The Compose emitters resolve their defaults from a mask
 * before laying out content. The screen methods forward to AppScreens, the component lookups go
 * through ComponentOwner, and animate drives an animation frame by frame, writing each frame into
 * its controller through syncState. No method keeps state of its own.
 */
package runtime.support;

import androidx.compose.foundation.BackgroundKt;

/**
 * Static helpers the app's classes call: Kotlin's intrinsics, Compose's surface, card and resources, the
 * app's composables, Hilt's entry points and the animation loop, a section each.
 */
public final class Preconditions {
    private Preconditions() {
    }

    // --- foundation (intrinsics, coroutines, collections) ---
    // Kotlin's Intrinsics and small stdlib helpers.

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first's equals decides, so the result can depend on
        // argument order when equals is not symmetric.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // Names the method that received the null, as Kotlin's Intrinsics do.
            StackTraceElement caller = null;
            // getStackTrace begins with its own frame, so the loop skips frames until it meets one
            // from this class, then takes the first frame after that run. Example: caller, then
            // checkParameterNotNull, then checkNotNullParameter yields the caller's frame, since
            // both helper frames belong to Preconditions.
            for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                if (caller == null && frame.getClassName().equals(Preconditions.class.getName())) {
                    caller = frame;
                } else if (caller != null && !frame.getClassName().equals(Preconditions.class.getName())) {
                    caller = frame;
                    break;
                }
            }
            throw new NullPointerException("Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        // The message names the method that called this alias, because its frame is skipped like
        // the others in this class.
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // The expression text becomes the message, for example "x must not be null".
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        // Unlike checkNotNullExpressionValue, a null here is reported as an IllegalStateException.
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** Rethrows the exception of a failed result (result.Failure); any other value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof result.Failure) {
            // The Failure's exception is thrown as it is, so a checked exception is neither
            // wrapped nor declared.
            throw Preconditions.<RuntimeException>foundationThrow(((result.Failure) result).exception);
        }
    }

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Closes after a use block: a close failure is added to cause as suppressed. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        // A null closeable is skipped, so a use block over a null resource closes nothing.
        if (closeable == null) {
            return;
        }
        // With no earlier failure, a close failure propagates; an IOException is rethrown as it
        // is, not wrapped.
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw Preconditions.<RuntimeException>foundationThrow(e);
            }
            return;
        }
        // With an earlier failure, the close error is attached to it as suppressed, so the
        // original stays the one reported. Any Throwable from close is caught here.
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }

    public static int lastIndex(java.util.List list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** CoroutineContext.plus: each element of context is folded in, replacing one with its key. */
    public static app.coroutine.CoroutineContext plusContext(app.coroutine.CoroutineContext self, app.coroutine.CoroutineContext context) {
        // Adding the empty context returns self unchanged, without a fold.
        if (context == app.coroutine.EmptyCoroutineContext.INSTANCE) {
            return self;
        }
        // Folds context's elements into self one at a time, with combineContextFirst merging each
        // element.
        return (app.coroutine.CoroutineContext) context.fold(self, app.kiosk.NavigationLambdas.combineContextFirst);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T foundationThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // --- compose runtime and ui ---

    /** Surface: a box on its colour (default: the scheme's surface) holding content; mask bits mark defaults. */
    public static void surface(modifier.Modifier m, Object shape, long color, long contentColor, float elevation, Object content, compose.Composer composer, int changed, int mask) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        // Bit 4 takes the colour from the current colour scheme read at this point of composition.
        // Example: mask 5 uses the default modifier and the scheme's surface, and keeps the given
        // shape.
        if ((mask & 4) != 0) {
            color = ((theme.ColorScheme) c.consume(theme.ColorSchemes.LOCAL_COLOR_SCHEME)).getSurface();
        }
        // Bit 1, or a null modifier, falls back to the default modifier.
        modifier.Modifier base = (mask & 1) != 0 || m == null ? modifier.Modifiers.DEFAULT : m;
        // Bit 2, or a null shape, falls back to a rectangle.
        Object outline = (mask & 2) != 0 || shape == null ? shapes.ShapeDefaults.rectangle : shape;
        // Content is laid out in a box aligned top-start, over a background of the chosen colour
        // in the chosen shape.
        c.layout(1369470470, layout.BoxLayout.measurePolicy(modifiers.BoxAlignment.TOP_START, true, composer),
                BackgroundKt.background(base, color, outline), content);
    }

    /** Card: a column on its background colour with the shape's corners, holding content. */
    public static void card(modifier.Modifier m, Object shape, long backgroundColor, long contentColor, float elevation, Object content, compose.Composer composer, int changed, int mask) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        modifier.Modifier base = (mask & 1) != 0 || m == null ? modifier.Modifiers.DEFAULT : m;
        // The same mask bits as surface, except that the default shape is rounded.
        Object outline = (mask & 2) != 0 || shape == null ? shapes.ShapeDefaults.rounded : shape;
        if ((mask & 4) != 0) {
            backgroundColor = ((theme.ColorScheme) c.consume(theme.ColorSchemes.LOCAL_COLOR_SCHEME)).getSurface();
        }
        // Content is stacked in a start-aligned column over the coloured, shaped background.
        c.layout(1956755640, arrangement.ColumnPolicies.columnMeasurePolicy(arrangement.Arrangements.columnArrangement, modifiers.HorizontalAlignment.START, composer),
                BackgroundKt.background(base, backgroundColor, outline), content);
    }

    /** TextButton: a Button labelled by the text its content composes, running onClick when clicked. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, modifier.Modifier m, Object enabled, Object content, compose.Composer composer, int changed) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        // Opens a button node; everything up to endNode is emitted into it.
        node.UiNode n = c.beginNode(-1776134358, nodes.NodeSetters.buttonNode);
        // A null modifier leaves the node's modifier as it was.
        if (m != null) {
            c.applyUpdate(m, node.NodeCallbacks.SET_MODIFIER);
        }
        // Set on every composition, replacing the previous listener, so a click always runs the
        // latest onClick.
        n.view.setOnClickListener(v -> onClick.invoke());
        // The content composes the button's label inside this node.
        c.invokeContent(content, n, 0);
        c.endNode();
    }

    /** stringResource(id). */
    public static String stringResource(int id, compose.Composer composer) {
        // Resolved on every call through the applier's context, so the result follows that
        // context's current configuration.
        return ((compose.ComposerImpl) composer).applier.getContext().getResources().getString(id);
    }

    /** colorResource(id): the colour as a long holding ARGB. */
    public static long colorResource(int id, compose.Composer composer) {
        // Context.getColor gives a packed ARGB int, which argb widens to the long colour form.
        return colors.ColorValues.argb(((compose.ComposerImpl) composer).applier.getContext().getColor(id));
    }

    // --- app screens ---

    // The app's own composables; com.motorola.mdm.kiosk.ui.AppScreens draws them.
    public static void appTheme(Object content, compose.Composer composer, int changed) {
        // This method and the screen forwards below pass their arguments on unchanged, including
        // the changed and defaults flags.
        com.motorola.mdm.kiosk.ui.AppScreens.appTheme(content, composer, changed);
    }

    public static void mainScreen(com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel viewModel, app.di.ActivityOps activityOps, compose.Composer composer, int changed) {
        com.motorola.mdm.kiosk.ui.AppScreens.mainScreen(viewModel, activityOps, composer, changed);
    }

    public static void licenseScreen(String html, kotlin.jvm.functions.Function0 onClose, compose.Composer composer, int changed) {
        com.motorola.mdm.kiosk.ui.AppScreens.licenseScreen(html, onClose, composer, changed);
    }

    public static void titleBar(String title, kotlin.jvm.functions.Function0 onBack, compose.Composer composer, int changed, int defaults) {
        com.motorola.mdm.kiosk.ui.AppScreens.titleBar(title, onBack, composer, changed, defaults);
    }

    public static void openSourceNotices(compose.Composer composer, int changed) {
        com.motorola.mdm.kiosk.ui.AppScreens.openSourceNotices(composer, changed);
    }

    public static void messageText(int changed, compose.Composer composer, String text) {
        com.motorola.mdm.kiosk.ui.AppScreens.messageText(changed, composer, text);
    }

    public static void dialogButtons(kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, String title, String message, compose.Composer composer, int changed) {
        com.motorola.mdm.kiosk.ui.AppScreens.dialogButtons(onPrimary, onSecondary, title, message, composer, changed);
    }

    public static void primaryAction(kotlin.jvm.functions.Function0 onClick, compose.Composer composer, int changed, int defaults) {
        com.motorola.mdm.kiosk.ui.AppScreens.primaryAction(onClick, composer, changed, defaults);
    }

    public static void secondaryAction(kotlin.jvm.functions.Function0 onClick, compose.Composer composer, int changed, int defaults) {
        com.motorola.mdm.kiosk.ui.AppScreens.secondaryAction(onClick, composer, changed, defaults);
    }

    public static void stateContent(model.ScreenState state, compose.Composer composer, int changed, int defaults) {
        com.motorola.mdm.kiosk.ui.AppScreens.stateContent(state, composer, changed, defaults);
    }

    // --- di, activity, lifecycle, navigation ---

    /** The application component, found through the application context (Hilt's EntryPoints.get). */
    public static Object componentOf(android.content.Context context) {
        android.content.Context app = context.getApplicationContext();
        // Looks up the application context, not the context passed in, and throws
        // IllegalStateException when the application does not implement ComponentOwner.
        if (!(app instanceof component.ComponentOwner)) {
            throw new IllegalStateException("Given component holder " + app.getClass() + " does not implement " + component.ComponentOwner.class);
        }
        return ((component.ComponentOwner) app).generatedComponent();
    }

    /** The owner's component as the given entry point (Hilt's EntryPoints.get). */
    public static Object getEntryPoint(Object owner, Class<?> entryPoint) {
        // Unlike componentOf, the owner itself must implement ComponentOwner.
        if (!(owner instanceof component.ComponentOwner)) {
            throw new IllegalStateException("Given component holder " + owner.getClass() + " does not implement " + component.ComponentOwner.class);
        }
        // Class.cast throws ClassCastException when the component does not implement the requested
        // entry point.
        return entryPoint.cast(((component.ComponentOwner) owner).generatedComponent());
    }

    /** The activity's lifecycle scope: main thread, cancelled when the activity is destroyed. */
    public static kotlinx.coroutines.CoroutineScope lifecycleScope(androidx.activity.ComponentActivity activity) {
        return activity.getLifecycleScope();
    }

    // --- animation and library parts ---

    /** Writes what the scope holds after a frame into the animation state it runs for. */
    public static void syncState(animation.AnimationScope scope, animation.AnimationController state) {
        // Called once per frame by animate, after the scope holds that frame's value, velocity and
        // running flag.
        state.valueState.setValue(scope.getValue());
        // Copied so that the state never shares the scope's velocity vector.
        state.vector = copyVector(scope.velocityVector);
        state.owner = scope.finishedNanos;
        state.lastFrameNanos = scope.lastFrameNanos;
        state.tracked = scope.isRunning();
    }

    public static animation.AnimationVector copyVector(animation.AnimationVector vector) {
        // Clones the values array, so changes to the copy do not reach the original vector.
        return new animation.AnimationVector(vector.values.clone());
    }

    /**
     * Runs the animation on state frame by frame (Frames.FRAME_NANOS apart on the animation's own
     * clock, from startTimeNanos or now when it is Long.MIN_VALUE, without waiting), calling block
     * with the scope after each frame, until the animation ends or block cancels it.
     */
    public static void animate(animation.AnimationController state, animation.MutationAction animation, long startTimeNanos, kotlin.jvm.functions.Function1 block) {
        // Long.MIN_VALUE is the marker for starting now; any other value is used as the start
        // time.
        long start = startTimeNanos == Long.MIN_VALUE ? System.nanoTime() : startTimeNanos;
        // The scope starts at play time 0, with start as both its start time and its last frame
        // time, and running set to true. Its cancel callback only clears state.tracked.
        animation.AnimationScope scope = new animation.AnimationScope(animation.getValueFromNanos(0), animation.converter,
                animation.getVelocityVectorFromNanos(0), start, animation.targetValue, start, true, () -> {
                    state.tracked = false;
                    return kotlin.Unit.INSTANCE;
                });
        // The loop never sleeps: frame counts animation time, not wall time, so all frames run
        // back to back on the calling thread. Example: on the third pass, frame is start plus 2
        // times FRAME_NANOS.
        for (long frame = start; scope.isRunning(); frame += runtime.core.Frames.FRAME_NANOS) {
            // Play time is measured from start, so the first pass evaluates the animation at 0.
            long playTime = frame - start;
            scope.lastFrameNanos = frame;
            scope.valueState.setValue(animation.getValueFromNanos(playTime));
            scope.velocityVector = animation.getVelocityVectorFromNanos(playTime);
            // Once the animation reports it has finished, the finish time is recorded and running
            // is cleared, so the loop ends after this pass.
            if (animation.isFinishedFromNanos(playTime)) {
                scope.finishedNanos = frame;
                scope.running.setValue(Boolean.FALSE);
            }
            // The final frame is still synced and passed to block before the loop condition stops
            // it.
            syncState(scope, state);
            block.invoke(scope);
        }
    }

    /** The duration scale in the context, 1 when it holds none. */
    public static float scaleFactor(kotlin.coroutines.CoroutineContext context) {
        // A context without a DurationScale leaves durations unscaled.
        animation.DurationScale scale = context.get(animation.DurationScale.Key);
        return scale == null ? 1f : scale.scaleFactor;
    }
}
