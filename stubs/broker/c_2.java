// Stand-in for Google Play services' service request (GetServiceRequest, renamed broker.c_2 in the
// build): which version of the service a package asks for.
package broker;

public final class c_2 {
    public final int version;
    public final String packageName;

    public c_2(int version, String packageName) {
        this.version = version;
        this.packageName = packageName;
    }
}
