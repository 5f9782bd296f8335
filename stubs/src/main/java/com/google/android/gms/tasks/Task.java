// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks, served only by Google's
// repository): the result of an operation the stand-ins finish at once, either with a value or
// with an exception. Listeners added to a finished task are called at once on the caller's thread.
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final boolean successful;
    private final TResult result;
    private final Exception exception;

    private Task(boolean successful, TResult result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(true, result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(false, null, exception);
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** The value; throws when the task failed, as the result of a failed task cannot be read. */
    public TResult getResult() {
        if (!successful) {
            // On a failed task the real Task throws RuntimeExecutionException here, not
            // IllegalStateException.
            throw new IllegalStateException("task failed", exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
