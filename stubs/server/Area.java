package server;

/**
 * Part of the server stand-in: answers the requests of one area of the app, or null for a request
 * that isn't its own.
 */
public interface Area {
    Reply handle(Request request);
}
