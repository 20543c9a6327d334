// Stand-in for the HTTP client Headers annotation (compile only).
package l.g0;

public @interface k_2 {
    String[] value();
}
