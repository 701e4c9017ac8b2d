package app.kiosk;

/**
 * A message queued to a StoreImpl; UpdateMessage is the only kind.
 */
public abstract class StoreMessage {
}
