// Part of the Compose stand-in (androidx.compose.ui.Modifier.Element chains): one setting linked to the
// settings before it.
package modifier;

public class ModifierChain implements app.ui.UiModifier {
    final ModifierChain prev;
    final String key;
    final Object value;

    protected ModifierChain(ModifierChain prev, String key, Object value) {
        this.prev = prev;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object get(String key) {
        // Walks from the newest setting back, so a repeated key gives its last value; in Compose,
        // width(10.dp).width(20.dp) keeps the first, 10 dp, and two backgrounds are both drawn.
        for (ModifierChain m = this; m != null; m = m.prev) {
            if (key.equals(m.key)) {
                return m.value;
            }
        }
        return null;
    }

    @Override
    public float[] padding() {
        float[] sum = null;
        for (ModifierChain m = this; m != null; m = m.prev) {
            if (PADDING.equals(m.key)) {
                float[] p = (float[]) m.value;
                if (sum == null) {
                    sum = new float[4];
                }
                for (int i = 0; i < 4; i++) {
                    sum[i] += p[i];
                }
            }
        }
        return sum;
    }

    @Override
    public app.ui.UiModifier then(String key, Object value) {
        return new ModifierChain(this, key, value);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ModifierChain)) {
            return false;
        }
        ModifierChain a = this;
        ModifierChain b = (ModifierChain) o;
        while (a != null && b != null) {
            if (!java.util.Objects.equals(a.key, b.key) || !java.util.Objects.deepEquals(a.value, b.value)) {
                return false;
            }
            a = a.prev;
            b = b.prev;
        }
        return a == b;
    }

    @Override
    public int hashCode() {
        int h = 1;
        for (ModifierChain m = this; m != null; m = m.prev) {
            h = 31 * h + java.util.Objects.hashCode(m.key);
        }
        return h;
    }
}
