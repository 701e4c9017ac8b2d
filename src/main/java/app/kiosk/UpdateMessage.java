/*
 * Carries one update from StoreImpl.updateData, through offer, to the worker, whose handle runs
 * transform on a copy and settles completion.
 */
package app.kiosk;

/**
 * Asks the store to run transform (a writer taking EditablePreferences) and to complete completion
 * with the preferences it stored, or with the failure.
 */
public final class UpdateMessage extends StoreMessage {
    public final Object transform;
    public final app.job.CompletionImpl completion;

    public UpdateMessage(Object transform, app.job.CompletionImpl completion) {
        this.transform = transform;
        this.completion = completion;
    }
}
