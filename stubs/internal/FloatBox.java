// Stand-in for kotlin.jvm.internal.Ref.FloatRef: a float captured and changed by a lambda.
package internal;

public class FloatBox implements java.io.Serializable {
    public float value;
}
