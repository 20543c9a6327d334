// Stand-in for the HTTP client Body annotation (compile only).
package l.g0;

public @interface a_2 {
}
