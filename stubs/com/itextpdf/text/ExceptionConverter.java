/** Stand-in for com.itextpdf.text.ExceptionConverter (not served): wraps a checked exception in an unchecked one. */
package com.itextpdf.text;

public class ExceptionConverter extends RuntimeException {
    public ExceptionConverter(Exception cause) {
        super(cause);
    }
}
