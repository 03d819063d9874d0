// Stand-in for the mobile-ads service: an error in loading an ad.
package k2;

public class m_2 extends a_2 {
    public m_2(String message) {
        super(message);
    }
}
