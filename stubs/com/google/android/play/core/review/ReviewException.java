/** Stand-in for com.google.android.play.core.review.ReviewException (not served): in-app review unavailable. */
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException() {
        super("In-app review is not available");
    }
}
