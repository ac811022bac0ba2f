// Stand-in for the Google Mobile Ads SDK's object wrapper (renamed e3.b_2 in the build): holds one
// value to pass to the start-up client.
package e3;

public final class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
