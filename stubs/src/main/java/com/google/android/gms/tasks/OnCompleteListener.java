// Stand-in for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks, served only by
// Google's repository).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
