// Stand-in for kotlin.Unit under a renamed name; INSTANCE is the one values.UnitValue object.
package results;

public interface VoidResult {
    VoidResult INSTANCE = values.UnitValue.INSTANCE;
}
