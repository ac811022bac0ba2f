// Stand-in for the Google Mobile Ads SDK's adapter registry (renamed g3.dw in the build), handed to
// the start-up client. It has no members.
package g3;

public final class dw {
}
