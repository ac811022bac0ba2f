// Stand-in for Google Play services' service broker interface (IGmsServiceBroker, renamed
// broker.g_2 in the build): asks for a service, answering through the callbacks.
package broker;

import android.os.IInterface;

public interface g_2 extends IInterface {

    void X1(f_2 callback, c_2 request);
}
