// Stand-in for androidx.compose.runtime.saveable.Saver (Saver(save, restore)): save is called with the
// SaveScope and the value, restore with what save gave.
package saveable;

public class Saver {
    public final kotlin.jvm.functions.Function2 save;
    public final kotlin.jvm.functions.Function1 restore;

    public Saver(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(app.saveable.SaveScope scope, Object value) {
        return save.invoke(scope, value);
    }

    public Object restore(Object saved) {
        return saved == null ? null : restore.invoke(saved);
    }
}
