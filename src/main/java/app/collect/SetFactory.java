/*
 * Picks a Set implementation by expected size: small capacities get an array-backed ArraySet, and
 * larger ones get a HashSet.
 */
package app.collect;

import androidx.collection.ArraySet;

import java.util.HashSet;
import java.util.Set;

/**
 * 用于创建Set的辅助方法
 */
public final class SetFactory {

    /**
     * 创建HashSet 或 ArraySet, 具有给定的初始容量。
     * 容量不超过阈值时使用数组支持的 ArraySet。
     *
     * @param initialCapacity 初始容量
     * @param forView         为真时阈值为128、负载因子为0.75，否则阈值为256、负载因子为1.0
     */
    public static <T> Set<T> create(int initialCapacity, boolean forView) {
        final float loadFactor = forView ? 0.75f : 1.0f;
        final int lowerThreshold = forView ? 128 : 256;

        // The bound is inclusive. With forView true, a capacity of 128 gives an ArraySet, while
        // 129 gives a HashSet with load factor 0.75.
        final boolean useArraySet = initialCapacity <= lowerThreshold;
        return useArraySet
                ? new ArraySet<T>(initialCapacity)
                : new HashSet<T>(initialCapacity, loadFactor);
    }

}
