/*
 * Opens the web detail screen from a router URL and checks that the toolbar title comes from the
 * title parameter and that the WebView loads the url parameter unchanged, its own query included.
 */
package com.dorsaro.yybstore.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;
import com.rallaria.router.Router;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebDetailActivityTest extends AppTestCase {
    @Test
    public void routeOpensTitledPageWithItsOwnQuery() {
        loginAsSeededUser();
        String url = server.url() + "/html/vr/index.html?token=abc";
        WebDetailActivity activity = Robolectric.buildActivity(WebDetailActivity.class,
                Router.getIntent(RuntimeEnvironment.getApplication(), "yybstore://web_detail?title=VR营收&url=" + url)).setup().get();
        assertEquals("VR营收", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
