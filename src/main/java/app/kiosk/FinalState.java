/*
 * A StoreState variant that keeps the Throwable behind the scope's end.
 */
package app.kiosk;

/**
 * The store's scope has ended; reading its data throws error.
 */
public final class FinalState extends StoreState {
    public final Throwable error;

    public FinalState(Throwable error) {
        this.error = error;
    }
}
