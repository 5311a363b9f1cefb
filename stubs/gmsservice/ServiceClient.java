/** Stand-in for a Play services binder client (invented name gmsservice.ServiceClient): getService gives its service proxy. */
package gmsservice;

public interface ServiceClient {
    Object getService();
}
