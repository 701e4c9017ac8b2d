// Stand-in for androidx.compose.foundation.layout.Arrangement under another renamed name.
package layouts;

public class Arrangements extends arrangement.Arrangements {
    public static final VerticalArrangement TOP = columnArrangement;
}
