// Stand-in for the mobile-ads service: an ad error holding its message.
package k2;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
