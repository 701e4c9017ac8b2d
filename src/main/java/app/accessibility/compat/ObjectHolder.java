/*
 * Mutable box whose single public value field any holder can reassign.
 */
package app.accessibility.compat;

public final class ObjectHolder {

    public Object value;

    public ObjectHolder(Object obj) {
        this.value = obj;
    }
}
