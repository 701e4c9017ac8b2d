// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under another renamed name.
package layouts;

public class VerticalArrangement extends arrangement.VerticalArrangement {
    public VerticalArrangement(int gravity, float spacing) {
        super(gravity, spacing);
    }
}
