// Stand-in for the Google Mobile Ads SDK's initialization status (renamed h2.b_2 in the build),
// handed to h2.c_2 listeners. Nothing reads it, so it has no members.
package h2;

public class b_2 {
}
