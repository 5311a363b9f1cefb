/** Stand-in for org.apache.commons.validator.routines.checkdigit.CheckDigitException (not served): a check digit could not be computed. */
package org.apache.commons.validator.routines.checkdigit;

public class CheckDigitException extends Exception {
    public CheckDigitException(String message) {
        super(message);
    }
}
