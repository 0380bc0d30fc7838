package com.zk.common.util;

import com.google.gson.Gson;

/**
 * Turns any object into JSON with one shared Gson instance, which is thread-safe.
 */
public class GsonUtil {

  private static final Gson gson = new Gson();

  public static String toJson(Object obj) {
    return gson.toJson(obj);
  }
}
