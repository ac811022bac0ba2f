// Stand-in for a renamed BaseRecyclerViewAdapterHelper type (d.c_2 in the build), returned by the
// app's adapters interfaces. Nothing calls into it, so it has no members.
package d;

public class c_2 {
}
