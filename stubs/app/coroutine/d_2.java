// Stand-in for kotlin.coroutines.Continuation under its obfuscated name: the project's continuation.
package app.coroutine;

public interface d_2 extends Continuation {
}
