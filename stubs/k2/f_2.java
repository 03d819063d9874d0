// Stand-in for the mobile-ads service: an ad request and its builder.
package k2;

public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
