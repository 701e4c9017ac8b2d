/*
 * Bridges Java call sites to coroutine and Compose runtime operations; most methods cast the
 * Composer to ComposerImpl and drive its groups and remembered slots directly. The composition
 * helpers rely on call order within a group: startGroup, then remember or rememberedValue, then
 * updateRememberedValue, then endGroup, and each helper closes its own group before returning.
 * rememberSaveable builds on rememberState and disposableEffect, and composableLambda keeps one
 * ComposableBlock per group key across recompositions. The only static state is the cached
 * settings icon.
 */
package runtime.support;

/**
 * Static helpers the app's classes call: coroutine launches and contexts, and Compose's composable
 * lambdas, node updates, remembered state and effects, a section each.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    // --- foundation (intrinsics, coroutines, collections) ---

    /** kotlinx launch$default: bit 1 of flags drops context, bit 2 drops start. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object start, Object block, int flags) {
        // Example: flags 3 passes null for both context and start, so launch's defaults apply,
        // while flags 0 passes both as given.
        return coroutine.JavaSuspend.launch(scope, (flags & 1) != 0 ? null : context, (flags & 2) != 0 ? null : start, block);
    }

    /** kotlinx withContext from a Java state machine; gives the block's result or COROUTINE_SUSPENDED. */
    public static Object withContext(app.coroutine.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object block) {
        return coroutine.JavaSuspend.withContext(continuation, context, block);
    }

    /** Element.minusKey, with polymorphic keys (AbstractCoroutineContextKey). */
    public static app.coroutine.CoroutineContext minusKeyOf(app.coroutine.CoroutineContextElement element, app.coroutine.CoroutineContextKey key) {
        // If the key matches the element, directly or through a polymorphic key, the result is the
        // empty context; otherwise the element is returned unchanged.
        return getElement(element, key) != null ? app.coroutine.EmptyCoroutineContext.INSTANCE : element;
    }

    /** Element.get: the element itself when key is its key, or a base key it is cast to by the key's factory. */
    public static app.coroutine.CoroutineContextElement getElement(app.coroutine.CoroutineContextElement element, app.coroutine.CoroutineContextKey key) {
        // A null key throws NullPointerException naming this method's caller.
        Preconditions.checkNotNullParameter(key, "key");
        if (key instanceof app.coroutine.AbstractCoroutineContextKey) {
            app.coroutine.AbstractCoroutineContextKey polymorphic = (app.coroutine.AbstractCoroutineContextKey) key;
            app.coroutine.CoroutineContextKey own = element.getKey();
            // A polymorphic key matches the element's own key either itself or through its topmost
            // key. Its factory then casts the element, and may give null when the element is not
            // of that type.
            if (own == key || polymorphic.topmostKey == own) {
                return (app.coroutine.CoroutineContextElement) polymorphic.factory.invoke(element);
            }
            return null;
        }
        // Plain keys are compared by identity, not equals.
        return element.getKey() == key ? element : null;
    }

    /** Compose's composableLambdaInstance: the block as a composable lambda under its group key. */
    public static lambdas.ContentLambda lambdaInstance(int key, Object block, boolean tracked) {
        return new blocks.ComposableBlock(key, block, tracked);
    }

    public static void checkElementIndex(int index, int size) {
        // Valid indexes run from 0 to size minus 1. Example: size 3 accepts 2 and rejects 3.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        // Bounds are checked first, so (-1, -2) gives IndexOutOfBoundsException instead of
        // IllegalArgumentException. Example: (3, 3) with size 3 is an empty range and passes.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // Reached only with both ends in bounds. Example: (2, 1) with size 3 throws here.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // --- compose runtime and ui ---

    /** The cached Rounded.SettingsSuggest icon (built on first use by its caller). */
    public static app.vector.VectorImage settingsSuggestIcon;

    /** Updater.set: runs setter on the node being emitted when inserting or when value changed. */
    public static void applyUpdate(compose.Composer composer, Object value, setters.NodeSetter setter) {
        ((compose.ComposerImpl) composer).applyUpdate(value, setter);
    }

    /** Updater.set under another name. */
    public static void set(compose.Composer composer, Object value, setters.NodeSetter setter) {
        ((compose.ComposerImpl) composer).applyUpdate(value, setter);
    }

    /** composableLambda(composer, key, block): the lambda remembered under key, its block replaced by this one. */
    public static blocks.ComposableBlock composableLambda(compose.Composer composer, int key, Object block) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        // The group key keeps the remembered lambda in the same slot across recompositions.
        c.startGroup(key);
        Object remembered = c.rememberedValue();
        blocks.ComposableBlock lambda;
        if (remembered instanceof blocks.ComposableBlock) {
            lambda = (blocks.ComposableBlock) remembered;
            // The same object is kept and only its function is swapped, so children that compare
            // the lambda see no change while it still runs the latest captured values.
            lambda.function = block;
        } else {
            // First composition at this slot: the lambda is created tracked and stored for later
            // passes.
            lambda = new blocks.ComposableBlock(key, block, true);
            c.updateRememberedValue(lambda);
        }
        c.endGroup(false);
        return lambda;
    }

    /** composableLambdaInstance(key, tracked, block): a composable lambda outside any composition. */
    public static blocks.ComposableBlock composableLambda(int key, Object block, boolean tracked) {
        // Unlike the composer overload, nothing is remembered: each call makes a new object.
        return new blocks.ComposableBlock(key, block, tracked);
    }

    /**
     * Same as composableLambda(key, block, tracked): a new block every call.
     */
    public static blocks.ComposableBlock block(int key, Object block, boolean tracked) {
        return new blocks.ComposableBlock(key, block, tracked);
    }

    /**
     * Another name for composableLambda with a composer, remembered under key.
     */
    public static blocks.ComposableBlock rememberBlock(compose.Composer composer, int key, Object block) {
        return composableLambda(composer, key, block);
    }

    /** Font(name): a font of that family name. */
    public static fonts.FontEntry font(String name) {
        return new fonts.FontEntry(name);
    }

    /** remember { mutableStateOf(initial) }. */
    public static state.MutableValue rememberState(compose.Composer composer, Object initial) {
        // initial is used only the first time at this slot; later compositions get the same holder
        // back and ignore initial.
        return (state.MutableValue) ((compose.ComposerImpl) composer).remember(null, () -> new state.MutableValue(initial));
    }

    /**
     * rememberSaveable(key, saver) { init() }: the value restored under key (the compound key hash when null)
     * through saver (a saveable.Saver, or null to keep the value itself), else init(); registered with the
     * composition's SaveRegistry (AnimationAction kind 2) so the activity's saved state holds it.
     */
    public static Object rememberSaveable(compose.Composer composer, String key, Object saver, kotlin.jvm.functions.Function0 init) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        // When no SaveRegistry is provided, nothing is restored or registered, and the value comes
        // from init.
        saveable.SaveRegistry registry = (saveable.SaveRegistry) c.consume(saveable.SaveRegistry.LOCAL);
        // Base 36 keeps the key short. Example: compoundKeyHash 36 gives "10", and a negative hash
        // gives a leading minus.
        String finalKey = key != null ? key : Integer.toString(c.compoundKeyHash, 36);
        // A fixed group key, so the remembered slots below line up on every call.
        c.startGroup(441892779);
        // The lambda runs only on the first composition at this slot, so a saved value is consumed
        // once and init is not called again.
        Object value = c.remember(null, () -> {
            Object restored = registry == null ? null : registry.consumeRestored(finalKey);
            // A saved value goes through the saver's restore when saver is a Saver and is used as
            // it is otherwise. Only a null restored value falls back to init.
            return restored == null ? init.invoke() : saver instanceof saveable.Saver ? ((saveable.Saver) saver).restore(restored) : restored;
        });
        // The saver and value states are written on every composition, so the registered provider
        // always reads the current saver and value.
        state.MutableValue saverState = rememberState(c, saver);
        saverState.setValue(saver);
        state.MutableValue valueState = rememberState(c, value);
        valueState.setValue(value);
        if (registry != null) {
            // Keyed on both the registry and the final key, so a change in either re-runs the
            // registration.
            disposableEffect(c, java.util.Arrays.asList(registry, finalKey), scope -> new animation.AnimationAction(registry, finalKey, saverState, valueState, 2).invoke(scope));
        }
        c.endGroup(false);
        return value;
    }

    /** DisposableEffect(key) { effect(scope) }: runs effect when key changes, disposing the result it replaces or that leaves. */
    public static void disposableEffect(compose.Composer composer, Object key, kotlin.jvm.functions.Function1 effect) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        c.startGroup(-1371986847);
        // changed compares key with what was recorded last time at this slot and records the new
        // key.
        boolean changed = c.changed(key);
        Object result = c.rememberedValue();
        // Runs on the first composition, when the slot still holds EMPTY, or when key changed. The
        // effect's result is stored in the slot.
        if (changed || result == compose.ComposerImpl.EMPTY) {
            c.updateRememberedValue(effect.invoke(state.EffectScope.INSTANCE));
        }
        c.endGroup(false);
    }
}
