/*
 * Stand-in, not the real class: GridUtil.main passes it one of the code's hidden strings, and
 * this project writes no decoder for those. It only lets GridUtil build; it decodes nothing.
 */
package com.zk.common.util;

public class EncrypAESUtil {

  public static String decryptToString(String content) {
    throw new UnsupportedOperationException("EncrypAESUtil is a stand-in and decodes nothing");
  }
}
