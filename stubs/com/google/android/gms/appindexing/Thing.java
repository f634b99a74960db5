package com.google.android.gms.appindexing;

import android.net.Uri;

/** Stand-in for an app indexing item: built and handed to Action, which ignores it. */
public class Thing {

    public static class Builder {
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        public Thing build() {
            return new Thing();
        }
    }
}
