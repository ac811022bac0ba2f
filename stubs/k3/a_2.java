// Stand-in for Google Play services' base of local binder stubs (renamed k3.a_2 in the build): a
// Binder that is its own IInterface, so it can be written as a strong binder.
package k3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class a_2 extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
