// Stand-in for the HTTP client POST annotation (compile only).
package l.g0;

public @interface o {
    String value();
}
