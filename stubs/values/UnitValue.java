// Stand-in for kotlin.Unit: the one unit object, which every renamed unit type names.
package values;

public final class UnitValue implements types.Unit, lang.Unit, app.core.Unit, basics.VoidResult, results.VoidResult {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
