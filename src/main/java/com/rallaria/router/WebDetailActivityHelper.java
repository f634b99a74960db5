/*
 * Chained builder that takes a page title and a url, puts each under its own key, and returns this
 * so calls can chain.
 */
package com.rallaria.router;

public class WebDetailActivityHelper extends ActivityHelper {

    public WebDetailActivityHelper() {
        super("web_detail");
    }

    public WebDetailActivityHelper withTitle(String title) {
        put("title", title);
        return this;
    }

    public WebDetailActivityHelper withUrl(String url) {
        put("url", url);
        return this;
    }
}
