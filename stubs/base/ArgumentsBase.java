// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments (the base of an
// accessibility action's typed arguments); it also carries compose's ComposerKt.invalidApplier under this
// renamed name.
package base;

public abstract class ArgumentsBase {
    /** Thrown when a node is created while the composer's applier is not the expected one. */
    public static void reportInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
