// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid, served only by Google's
// repository). There is no push server here: the instance id and its token are made on this
// machine (random, kept for the process) and a new pair is made after deleteInstanceId().
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String id;
    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String currentId;
        final String currentToken;
        synchronized (this) {
            ensureToken();
            currentId = id;
            currentToken = token;
        }
        return Task.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return currentId;
            }

            @Override
            public String getToken() {
                return currentToken;
            }
        });
    }

    /** The current push token, made on first use. */
    public synchronized String getToken() {
        // Made at once here; the real method returns null while the token is not yet generated.
        ensureToken();
        return token;
    }

    public synchronized String getId() {
        ensureToken();
        return id;
    }

    /** Drops the id and its token; the next call makes a new pair. */
    public synchronized void deleteInstanceId() {
        id = null;
        token = null;
    }

    private void ensureToken() {
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            token = id + ":" + UUID.randomUUID().toString().replace("-", "");
        }
    }
}
