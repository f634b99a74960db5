/*
 * Small working replacement of the URL router's runtime, which no registry serves: the route keys
 * an activity answers to. The route tables in src list the keys; this annotation only records them.
 */
package com.rallaria.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterActivity {
    String[] value();
}
