/*
 * Turns one BaseQuickAdapter, of any type arguments, into a d.c_2.
 */
package adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface Resolver {
    d.c_2 resolve(BaseQuickAdapter<?, ?> key);
}
