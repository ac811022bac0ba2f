// Stand-in for Google Play services' writer of a service request (renamed broker.g0_2 in the build):
// puts the request's fields into a Parcel.
package broker;

import android.os.Parcel;

public final class g0_2 {

    private g0_2() {
    }

    /**
     * Writes the version, then the package name. The flags are not used.
     */
    public static void a(c_2 request, Parcel parcel, int flags) {
        parcel.writeInt(request.version);
        parcel.writeString(request.packageName);
    }
}
