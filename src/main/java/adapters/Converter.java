package adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;

import d.e_2;

/**
 * Maps one BaseQuickAdapter parameter, of any type arguments, to an e_2.
 */
public interface Converter {
  e_2 convert(BaseQuickAdapter<?, ?> param);
}
