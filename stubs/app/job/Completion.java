// Stand-in for kotlinx.coroutines.CompletableDeferred under a renamed name.
package app.job;

public interface Completion {
}
