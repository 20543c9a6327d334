// Stand-in for the mobile ads client factory.
package c.e.b.c.g.a;

public class ck2 {
}
