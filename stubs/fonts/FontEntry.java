// Stand-in for androidx.compose.ui.text.font.Font: a font named by its family name.
package fonts;

public class FontEntry {
    public final String name;

    public FontEntry(String name) {
        this.name = name;
    }
}
