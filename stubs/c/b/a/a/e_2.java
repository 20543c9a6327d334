// Stand-in for the billing flow params: a sku, b type.
package c.b.a.a;

public class e_2 {
    public String a, b;
}
