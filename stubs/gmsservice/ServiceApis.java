/** Stand-in for the Play services telemetry client's API key holder (invented name gmsservice.ServiceApis). */
package gmsservice;

public final class ServiceApis {
    /** The API key; this stand-in has none. */
    public static Object api;
}
