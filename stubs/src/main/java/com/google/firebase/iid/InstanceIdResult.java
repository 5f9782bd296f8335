// Stand-in for com.google.firebase.iid.InstanceIdResult (firebase-iid, served only by Google's
// repository): the instance id and its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
