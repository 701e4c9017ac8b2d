/*
 * A StoreState variant that holds the failure as error for whoever inspects the state.
 */
package app.kiosk;

/**
 * The store's file could not be read; the next read or update tries again.
 */
public final class ErrorState extends StoreState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
