// Stand-in for androidx.compose.runtime.DisposableEffectResult (the object onDispose returns): disposing
// unregisters the registry entry it holds. The composer disposes it when the effect's
// group leaves the composition or the effect runs again.
package effects;

public final class DisposableResult {
    public final Object payload;
    private boolean disposed;

    /**
     * kind is not kept. Compose's result runs the onDispose block, but this dispose only
     * unregisters a RegistryEntry payload.
     */
    public DisposableResult(int kind, Object payload) {
        this.payload = payload;
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (payload instanceof saveable.RegistryEntry) {
            ((saveable.RegistryEntry) payload).unregister();
        }
    }
}
