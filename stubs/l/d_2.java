// Stand-in for the HTTP client call type (compile only).
package l;

/**
 * Declares no methods, unlike the HTTP client's call type, which runs the request.
 */
public interface d_2<T> {
}
