/*
 * One shared error handler for Rx streams: it casts the value to Throwable, prints its stack trace
 * and logs its message, which may be null.
 */
package app.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer instance = new ErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        Log.e("MainActivity", "error=" + throwable.getMessage());
    }
}
