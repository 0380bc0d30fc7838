package com.zk.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

  /**
   * A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
   */
  public static String dateToString(Date date, String pattern) {
    return new SimpleDateFormat(pattern).format(date);
  }
}
