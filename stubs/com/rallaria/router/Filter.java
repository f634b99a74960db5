/*
 * Small working replacement of the URL router's runtime: rewrites each route URL before it is
 * opened.
 */
package com.rallaria.router;

public interface Filter {
    String doFilter(String url);
}
