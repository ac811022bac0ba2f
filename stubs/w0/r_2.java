// Stand-in for Room's RxRoom (turns a query into an RxJava Single), written for this project.
package w0;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class r_2 {

    private r_2() {
    }

    public static <T> Single<T> a(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
