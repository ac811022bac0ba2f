package adapters;

import d.e_2;

/**
 * Maps one x1.b_2 parameter, of any type arguments, to an e_2.
 */
public interface Converter {
  e_2 convert(x1.b_2<?, ?> param);
}
