// Stand-in for the Google Mobile Ads SDK's AdError (renamed c2.AdError in the build): an error
// code and its message.
package c2;

public class AdError {
    /**
     * The error code.
     */
    public final int a;
    /**
     * The message.
     */
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
