/*
 * Small working replacement of the URL router's runtime: marks a field that Router.inject fills
 * from the intent's extras or the route URL's query, under any of the given keys.
 */
package com.rallaria.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RouterField {
    String[] value();
}
