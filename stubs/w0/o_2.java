// Stand-in for Room's RoomDatabase (with its Builder and Callback), written for this project.
// The database opens lazily: the first query, statement or transaction opens it through the helper.
package w0;

import android.content.Context;
import android.os.Looper;

import java.util.List;
import java.util.Map;

public abstract class o_2 {
    /** The open database; set by the open callback (the generated onOpen). */
    protected volatile z0.a_2 a;
    /** Callbacks registered on the builder. */
    protected List<b_2> g;

    private z0.b_2 helper;
    private k_2 tracker;

    public o_2() {
    }

    /** Called once by the builder: keeps the callbacks and the (not yet opened) helper. */
    void init(c_2 config, List<b_2> callbacks) {
        this.g = callbacks;
        this.helper = d(config);
        this.tracker = c();
    }

    public abstract z0.b_2 d(c_2 config);

    public abstract k_2 c();

    public abstract Map<Class<?>, List<Class<?>>> e();

    /** Refuses to run on the main thread. */
    public void a() {
        Looper main = Looper.getMainLooper();
        if (main != null && main.getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread.");
        }
    }

    /** Returns the open database, opening it first if needed. */
    public z0.a_2 openDatabase() {
        return helper.getWritableDatabase();
    }

    public z0.e_2 compileStatement(String sql) {
        a();
        return openDatabase().compileStatement(sql);
    }

    /** Begins a transaction. */
    public void g() {
        a();
        openDatabase().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void l() {
        openDatabase().setTransactionSuccessful();
    }

    /** Ends the current transaction. */
    public void h() {
        openDatabase().endTransaction();
    }

    /** Sets up the invalidation tracker for the open database; nothing to do here. */
    public void i(z0.a_2 db) {
    }

    /** Builder: creates {@code <DatabaseClass>_Impl}. */
    public static class a_2<T extends o_2> {
        private final Context context;
        private final Class<T> cls;
        private final String name;
        public List<b_2> d;

        public a_2(Context context, Class<T> cls, String name) {
            Context app = context == null ? null : context.getApplicationContext();
            this.context = app != null ? app : context;
            this.cls = cls;
            this.name = name;
        }

        public T b() {
            String implName = cls.getName() + "_Impl";
            T db;
            try {
                @SuppressWarnings("unchecked")
                Class<T> implClass = (Class<T>) Class.forName(implName, true, cls.getClassLoader());
                db = implClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + implName, e);
            }
            db.init(new c_2(z0.b_2.DEFAULT_FACTORY, context, name), d);
            return db;
        }
    }

    /** Callback: a on create, b on open. */
    public abstract static class b_2 {
        public void a(z0.a_2 db) {
        }

        public void b(z0.a_2 db) {
        }
    }
}
