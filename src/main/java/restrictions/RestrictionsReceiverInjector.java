package restrictions;

/**
 * Marks the component that InjectingReceiver reads the restrictions receiver's fields from.
 */
public interface RestrictionsReceiverInjector {
}
