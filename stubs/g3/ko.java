// Stand-in for a Google Mobile Ads SDK feature flag (renamed g3.ko in the build): a flag with its
// default value.
package g3;

public final class ko<T> {
    public final T defaultValue;

    public ko(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
