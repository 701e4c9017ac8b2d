// Stand-in for javax.inject.Provider (Dagger's provider) under its renamed name.
package inject;

public interface Provider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
