/** Stand-in for the in-app-messaging rate-limiter client (invented name inapp.RateLimiter). */
package inapp;

public final class RateLimiter {
    /** A state with no counters. */
    public static final RateLimitState EMPTY_STATE = new RateLimitState();
}
