// Stand-in for kotlin.Result.Failure: a failed outcome passed to resumeWith.
package result;

public final class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
