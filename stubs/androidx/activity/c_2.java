// Stand-in for Compose's Composer.Companion.Empty marker class (merged by R8 into androidx.activity as
// c_2): the one value a slot holds before anything was remembered in it (sentinels.Sentinels.EMPTY).
package androidx.activity;

public final class c_2 {
    public static final c_2 INSTANCE = new c_2();

    private c_2() {
    }
}
