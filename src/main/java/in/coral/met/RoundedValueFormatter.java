/*
 * Turns a float into its nearest integer as text, so 2.5 gives "3".
 */
package in.coral.met;

import m4.c_2;

public final class RoundedValueFormatter extends c_2 {
  @Override public final String a(float value) {
    return String.valueOf(Math.round(value));
  }
}
