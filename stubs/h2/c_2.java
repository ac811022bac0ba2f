// Stand-in for the Google Mobile Ads SDK's initialization-complete listener (renamed h2.c_2 in the
// build).
package h2;

public interface c_2 {

    /**
     * Called once the SDK has started, with its status.
     */
    void a(b_2 status);
}
