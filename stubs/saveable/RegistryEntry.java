// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry: unregisters its provider.
package saveable;

public final class RegistryEntry {
    private final SaveRegistry registry;
    private final String key;
    private final ValueProvider provider;

    RegistryEntry(SaveRegistry registry, String key, ValueProvider provider) {
        this.registry = registry;
        this.key = key;
        this.provider = provider;
    }

    public void unregister() {
        registry.unregister(key, provider);
    }
}
