// Stand-in for kotlin.jvm.internal.Ref.BooleanRef: a boolean captured and changed by a lambda.
package internal;

public class BooleanBox implements java.io.Serializable {
    public boolean value;
}
