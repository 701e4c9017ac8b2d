package app.receiver;

/**
 * Marks the component that InjectingReceiver reads the download receiver's settings repository from.
 */
public interface DownloadReceiverInjector {
}
