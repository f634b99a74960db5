/*
 * Shared message strings and a log tag for the cache manager's read and write failures.
 */
package com.dorsaro.fastlibs.cache;

public class Constants {
  public static String writeExceptionAlert = "CacheManager failed to write to cache";
  public static String readExceptionAlert = "CacheManager failed to read from cache";
  public static String Tag = "CacheManager";

}
