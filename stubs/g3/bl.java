// Stand-in for the Google Mobile Ads SDK's flag holder (renamed g3.bl in the build): bl.d.c reads a
// flag, which here is always its default value.
package g3;

public final class bl {
    public static final bl d = new bl();

    public final Flags c = new Flags();

    private bl() {
    }

    public static final class Flags {

        public <T> T a(ko<T> flag) {
            return flag.defaultValue;
        }
    }
}
