package adapters;

import d.d_2;

/**
 * Builds a d_2 for one key whose type arguments are unconstrained.
 */
public interface ResolverFactory {
    d_2 create(x1.b_2<?, ?> key);
}
