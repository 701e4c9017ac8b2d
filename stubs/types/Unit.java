// Stand-in for kotlin.Unit under a renamed name; INSTANCE is the one values.UnitValue object.
package types;

public interface Unit {
    Unit INSTANCE = values.UnitValue.INSTANCE;
}
