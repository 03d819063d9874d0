// Stand-in for the mobile-ads service: the start status that k2.o_2.a hands its listener.
package p2;

public class b_2 {
}
