package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for the app indexing API: nothing is indexed. */
public final class AppIndex {
    public static final Object API = new Object();

    public static final class AppIndexApi {
        public static void start(GoogleApiClient client, Action action) {
        }

        public static void end(GoogleApiClient client, Action action) {
        }
    }
}
