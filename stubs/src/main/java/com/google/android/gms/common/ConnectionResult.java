// Stand-in for com.google.android.gms.common.ConnectionResult (play-services-basement, served only by
// Google's repository): the status code the app compares against.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
