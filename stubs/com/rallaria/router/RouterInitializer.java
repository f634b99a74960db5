/*
 * Small working replacement of the URL router's runtime: a route table that fills the router's
 * map of route keys to activity classes.
 */
package com.rallaria.router;

import android.app.Activity;

import java.util.Map;

public interface RouterInitializer {
    void init(Map<String, Class<? extends Activity>> container);
}
