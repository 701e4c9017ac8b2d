// Stand-in for Compose's unit helpers under another renamed name (see units.ComposeUnits).
package units;

public class Units extends ComposeUnits {
}
