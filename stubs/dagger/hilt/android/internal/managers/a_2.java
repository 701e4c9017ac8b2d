// Stand-in for Hilt's ActivityComponentBuilderEntryPoint (obfuscated as a_2): a marker the generated components implement.
package dagger.hilt.android.internal.managers;

public interface a_2 {
}
