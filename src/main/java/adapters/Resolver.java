package adapters;

/**
 * Single lookup per key; the key accepts any pair of type arguments.
 */
public interface Resolver {
    d.c_2 resolve(x1.b_2<?, ?> key);
}
