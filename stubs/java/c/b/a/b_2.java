// Stand-in for an outside library's shared instance that the login screen starts once in onCreate:
// the library isn't available here, so starting it does nothing.
package c.b.a;

public final class b_2 {
    private static final b_2 instance = new b_2();

    private b_2() {
    }

    public static b_2 e() {
        return instance;
    }

    public void a() {
    }
}
