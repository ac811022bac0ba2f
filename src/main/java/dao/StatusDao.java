package dao;

/**
 * Registered with no type converters in AppDatabase_Impl; it declares no queries.
 */
public interface StatusDao {
}
