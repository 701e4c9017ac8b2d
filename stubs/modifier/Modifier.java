// Stand-in for androidx.compose.ui.Modifier: an ordered list of settings (background, padding, size, weight,
// scale, click) that the node's view applies as far as a view can show them.
package modifier;

public interface Modifier {
    String BACKGROUND = "background";
    String PADDING = "padding";
    String FILL_WIDTH = "fillMaxWidth";
    String FILL_HEIGHT = "fillMaxHeight";
    String WIDTH = "width";
    String HEIGHT = "height";
    String WEIGHT = "weight";
    String SCALE = "scale";
    String ALPHA = "alpha";
    String CLICK = "clickable";
    String SCROLL = "verticalScroll";

    /** The value last set under key, or null. */
    Object get(String key);

    /** The padding in dp (left, top, right, bottom) summed over every padding setting, or null. */
    float[] padding();

    /** This modifier followed by one more setting. */
    app.ui.UiModifier then(String key, Object value);
}
