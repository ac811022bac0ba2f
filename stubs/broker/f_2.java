// Stand-in for Google Play services' service broker callbacks interface (renamed broker.f_2 in the
// build). Nothing calls into it, so it adds no members.
package broker;

import android.os.IInterface;

public interface f_2 extends IInterface {
}
