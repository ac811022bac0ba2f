/*
 * Concrete database that defines four tables, sgyy, hlm, xyj and shz, each with the same six
 * columns, and lazily supplies the ReadStatusDao. d wraps an anonymous callback object in a p_2,
 * puts it with the context and name from configuration into a z0.b_2.b_3, and returns what
 * configuration.a makes of that. The callback's methods create or drop the tables, call a or b on
 * each element of list g, store the opened handle in field a, and check that every table found in
 * the database matches the expected columns. c names the four tables for k_2, and e maps each DAO
 * interface to an empty list.
 */
package com.obralia.fourgreatclassics.db;

import android.content.Context;

import dao.ReadStatusDao;
import dao.ReadStatusDaoImpl;
import dao.StatusDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import w0.k_2;
import w0.p_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set only inside getDao; volatile so the unlocked null check there sees a ReadStatusDaoImpl
  // fully built by another thread.
  public volatile ReadStatusDao dao;

  @Override
  public z0.b_2 d(w0.c_2 configuration) {
    // The two strings after this object are passed to p_2 with it; the first is the same value
    // that a writes into room_master_table.
    final p_2 _openCallback = new p_2(configuration, new p_2.a_2(1) {
      @Override
      public void a(z0.a_2 _db) {
        // IF NOT EXISTS lets a run against a database that already has the table without failing.
        // All four tables share one shape: a NOT NULL integer primary key id, plus nullable title,
        // content, analysis, isRead and reserved.
        _db.e("CREATE TABLE IF NOT EXISTS `sgyy` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `analysis` TEXT, `isRead` INTEGER, `reserved` TEXT, PRIMARY KEY(`id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `hlm` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `analysis` TEXT, `isRead` INTEGER, `reserved` TEXT, PRIMARY KEY(`id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `xyj` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `analysis` TEXT, `isRead` INTEGER, `reserved` TEXT, PRIMARY KEY(`id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `shz` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `analysis` TEXT, `isRead` INTEGER, `reserved` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row with id 42; INSERT OR REPLACE overwrites that row
        // instead of failing, so running a twice still leaves one row.
        _db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c062650096f62f457851b70d2aed6d0c')");
      }

      @Override
      public void b(z0.a_2 _db) {
        // IF EXISTS stops each drop from failing when the table is already gone; room_master_table
        // is not dropped here.
        _db.e("DROP TABLE IF EXISTS `sgyy`");
        _db.e("DROP TABLE IF EXISTS `hlm`");
        _db.e("DROP TABLE IF EXISTS `xyj`");
        _db.e("DROP TABLE IF EXISTS `shz`");
        // g may be null, so each loop over it in this callback is guarded first.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(z0.a_2 _db) {
        if (AppDatabase_Impl.this.g != null) {
          // The size is read once before the loop starts, so elements added to g during the loop
          // are not visited.
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(z0.a_2 _db) {
        // Field a is set before i and the g loop run, so a already holds _db while those calls are
        // made.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.i(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      public void f(z0.a_2 _db) {
        y0.c_2.a(_db);
      }

      @Override
      public void e(z0.a_2 _db) {
      }

      @Override
      public p_2.b_2 g(z0.a_2 _db) {
        // Builds the expected shape of sgyy, with six columns and no foreign keys or indices. Only
        // id passes true and 1 as its third and fourth arguments, where the other columns pass
        // false and 0, which lines up with id being the one NOT NULL primary key in the CREATE
        // statement.
        final HashMap<String, y0.d_2.a_2> _columnsSgyy = new HashMap<String, y0.d_2.a_2>(6);
        _columnsSgyy.put("id", new y0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSgyy.put("title", new y0.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsSgyy.put("content", new y0.d_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsSgyy.put("analysis", new y0.d_2.a_2("analysis", "TEXT", false, 0, null, 1));
        _columnsSgyy.put("isRead", new y0.d_2.a_2("isRead", "INTEGER", false, 0, null, 1));
        _columnsSgyy.put("reserved", new y0.d_2.a_2("reserved", "TEXT", false, 0, null, 1));
        final HashSet<y0.d_2.b_2> _foreignKeysSgyy = new HashSet<y0.d_2.b_2>(0);
        final HashSet<y0.d_2.d_3> _indicesSgyy = new HashSet<y0.d_2.d_3>(0);
        final y0.d_2 _infoSgyy = new y0.d_2("sgyy", _columnsSgyy, _foreignKeysSgyy, _indicesSgyy);
        // The actual shape is read from _db and compared with the expected one; a mismatch returns
        // a false result whose message holds both shapes as text.
        final y0.d_2 _existingSgyy = y0.d_2.a(_db, "sgyy");
        // The tables are checked in the order sgyy, hlm, xyj, shz, and the first mismatch returns
        // at once; for example, if hlm differs, xyj and shz are never inspected.
        if (! _infoSgyy.equals(_existingSgyy)) {
          return new p_2.b_2(false, "sgyy(com.obralia.fourgreatclassics.bean.SanGuo).\n"
                  + " Expected:\n" + _infoSgyy + "\n"
                  + " Found:\n" + _existingSgyy);
        }
        // Same expected shape as sgyy. A column change needs matching edits both in a's CREATE
        // statement and in this map, or this check returns false.
        final HashMap<String, y0.d_2.a_2> _columnsHlm = new HashMap<String, y0.d_2.a_2>(6);
        _columnsHlm.put("id", new y0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHlm.put("title", new y0.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsHlm.put("content", new y0.d_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsHlm.put("analysis", new y0.d_2.a_2("analysis", "TEXT", false, 0, null, 1));
        _columnsHlm.put("isRead", new y0.d_2.a_2("isRead", "INTEGER", false, 0, null, 1));
        _columnsHlm.put("reserved", new y0.d_2.a_2("reserved", "TEXT", false, 0, null, 1));
        final HashSet<y0.d_2.b_2> _foreignKeysHlm = new HashSet<y0.d_2.b_2>(0);
        final HashSet<y0.d_2.d_3> _indicesHlm = new HashSet<y0.d_2.d_3>(0);
        final y0.d_2 _infoHlm = new y0.d_2("hlm", _columnsHlm, _foreignKeysHlm, _indicesHlm);
        final y0.d_2 _existingHlm = y0.d_2.a(_db, "hlm");
        if (! _infoHlm.equals(_existingHlm)) {
          return new p_2.b_2(false, "hlm(com.obralia.fourgreatclassics.bean.HongLou).\n"
                  + " Expected:\n" + _infoHlm + "\n"
                  + " Found:\n" + _existingHlm);
        }
        // Same check again, for xyj.
        final HashMap<String, y0.d_2.a_2> _columnsXyj = new HashMap<String, y0.d_2.a_2>(6);
        _columnsXyj.put("id", new y0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsXyj.put("title", new y0.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsXyj.put("content", new y0.d_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsXyj.put("analysis", new y0.d_2.a_2("analysis", "TEXT", false, 0, null, 1));
        _columnsXyj.put("isRead", new y0.d_2.a_2("isRead", "INTEGER", false, 0, null, 1));
        _columnsXyj.put("reserved", new y0.d_2.a_2("reserved", "TEXT", false, 0, null, 1));
        final HashSet<y0.d_2.b_2> _foreignKeysXyj = new HashSet<y0.d_2.b_2>(0);
        final HashSet<y0.d_2.d_3> _indicesXyj = new HashSet<y0.d_2.d_3>(0);
        final y0.d_2 _infoXyj = new y0.d_2("xyj", _columnsXyj, _foreignKeysXyj, _indicesXyj);
        final y0.d_2 _existingXyj = y0.d_2.a(_db, "xyj");
        if (! _infoXyj.equals(_existingXyj)) {
          return new p_2.b_2(false, "xyj(com.obralia.fourgreatclassics.bean.XiYou).\n"
                  + " Expected:\n" + _infoXyj + "\n"
                  + " Found:\n" + _existingXyj);
        }
        // Same check again, for shz, the last one run.
        final HashMap<String, y0.d_2.a_2> _columnsShz = new HashMap<String, y0.d_2.a_2>(6);
        _columnsShz.put("id", new y0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShz.put("title", new y0.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsShz.put("content", new y0.d_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsShz.put("analysis", new y0.d_2.a_2("analysis", "TEXT", false, 0, null, 1));
        _columnsShz.put("isRead", new y0.d_2.a_2("isRead", "INTEGER", false, 0, null, 1));
        _columnsShz.put("reserved", new y0.d_2.a_2("reserved", "TEXT", false, 0, null, 1));
        final HashSet<y0.d_2.b_2> _foreignKeysShz = new HashSet<y0.d_2.b_2>(0);
        final HashSet<y0.d_2.d_3> _indicesShz = new HashSet<y0.d_2.d_3>(0);
        final y0.d_2 _infoShz = new y0.d_2("shz", _columnsShz, _foreignKeysShz, _indicesShz);
        final y0.d_2 _existingShz = y0.d_2.a(_db, "shz");
        if (! _infoShz.equals(_existingShz)) {
          return new p_2.b_2(false, "shz(com.obralia.fourgreatclassics.bean.ShuiHu).\n"
                  + " Expected:\n" + _infoShz + "\n"
                  + " Found:\n" + _existingShz);
        }
        // Reached only when all four tables match their expected shapes.
        return new p_2.b_2(true, null);
      }
    }, "c062650096f62f457851b70d2aed6d0c", "e8060c7f2c63cbeca5a024582d1aa2c5");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected before any configuration object is built, so nothing is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final z0.b_2.b_3 _sqliteConfig = new z0.b_2.b_3(_context, _name, _openCallback, false);
    // The config passed on carries _openCallback, so the schema methods above stay tied to
    // whatever configuration.a creates.
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public k_2 c() {
    // There are no shadow tables or views, so both maps stay empty; the four table names are
    // passed as varargs.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k_2(this, _shadowTablesMap, _viewTables, "sgyy","hlm","xyj","shz");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    // StatusDao and ReadStatusDao each map to an empty list, so neither has any classes listed.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StatusDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReadStatusDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ReadStatusDao getDao() {
    // Double-checked: once dao is set, the fast path skips the lock, and the second check under
    // the lock stops two threads from each creating a ReadStatusDaoImpl.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new ReadStatusDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
