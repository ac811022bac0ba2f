/*
 * Builds a d_2 from one BaseQuickAdapter key of any type arguments.
 */
package adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;

import d.d_2;

public interface ResolverFactory {
    d_2 create(BaseQuickAdapter<?, ?> key);
}
