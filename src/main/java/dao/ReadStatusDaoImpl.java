/*
 * Implements the chapter DAO over the sgyy, hlm, xyj and shz tables, with one read and one update
 * per table that differ only in the table name. Each read builds a zero-argument statement and
 * wraps a Callable that runs it, walks the cursor and maps each row to a ReadChapter, keeping SQL
 * NULLs as nulls. Each update binds isRead and id into a statement object created in the
 * constructor, runs it between calls on the database, then releases it. Updates use
 * SingleFromCallable, so nothing is written until the Single is subscribed.
 */
package dao;

import android.database.Cursor;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w0.o_2;
import w0.q_2;
import w0.r_2;
import w0.t_2;

import entity.ReadChapter;
import z0.e_2;

public final class ReadStatusDaoImpl implements ReadStatusDao {
    /**
     * Every statement and cursor below runs against this one database object.
     */
    public final o_2 database;

    /**
     * Built once and used by every updateSgyyReadStatus call; the anonymous subclass only supplies
     * the SQL through c().
     */
    public final t_2 sgyyUpdateStatement;

    /**
     * Follows the same single shared-statement pattern as sgyyUpdateStatement, for
     * updateHlmReadStatus.
     */
    public final t_2 hlmUpdateStatement;

    public final t_2 xyjUpdateStatement;

    public final t_2 shzUpdateStatement;

    /**
     * Creates the four update statements eagerly, all on the same database. Each one's fixed SQL
     * takes isRead as argument 1 and id as argument 2.
     */
    public ReadStatusDaoImpl(final o_2 database) {
        this.database = database;
        this.sgyyUpdateStatement = new t_2(database) {
            @Override
            public String c() {
                return "UPDATE sgyy SET isRead = ? WHERE id = ?";
            }
        };
        this.hlmUpdateStatement = new t_2(database) {
            @Override
            public String c() {
                return "UPDATE HLM SET isRead = ? WHERE id = ?";
            }
        };
        this.xyjUpdateStatement = new t_2(database) {
            @Override
            public String c() {
                return "UPDATE xyj SET isRead = ? WHERE id = ?";
            }
        };
        this.shzUpdateStatement = new t_2(database) {
            @Override
            public String c() {
                return "UPDATE shz SET isRead = ? WHERE id = ?";
            }
        };
    }

    /**
     * Each call builds a new statement for SELECT * FROM sgyy and passes one Callable to r_2.a.
     * The Callable runs the full query each time it is called, so every run returns rows as they
     * are at that moment.
     */
    @Override
    public Single<List<ReadChapter>> getSgyyItems() {
        final String _sql = "SELECT * FROM sgyy";
        // Created once per getSgyyItems call and shared by every run of the Callable below, which
        // holds it until finalize.
        final q_2 _statement = q_2.i(_sql, 0);
        return r_2.a(new Callable<List<ReadChapter>>() {
                    @Override
                    public List<ReadChapter> call() throws Exception {
                        // The cursor is opened before the try, so a failure to open it leaves
                        // nothing to close.
                        final Cursor _cursor = y0.c_2.b(database, _statement, false, null);
                        try {
                            // Column positions are looked up by name once, before the loop, so the
                            // mapping does not depend on the column order that SELECT * returns.
                            final int _cursorIndexOfId = y0.b_2.a(_cursor, "id");
                            final int _cursorIndexOfTitle = y0.b_2.a(_cursor, "title");
                            final int _cursorIndexOfContent = y0.b_2.a(_cursor, "content");
                            final int _cursorIndexOfAnalysis = y0.b_2.a(_cursor, "analysis");
                            final int _cursorIndexOfIsRead = y0.b_2.a(_cursor, "isRead");
                            final int _cursorIndexOfReserved = y0.b_2.a(_cursor, "reserved");
                            // Presized to the row count; an empty table gives an empty list, never
                            // null.
                            final List<ReadChapter> _result =
                                    new ArrayList<ReadChapter>(_cursor.getCount());
                            // moveToNext starts from before the first row, so the loop visits each
                            // row once and ends when it returns false.
                            while (_cursor.moveToNext()) {
                                final ReadChapter _item;
                                final int _tmpId;
                                // id is read as a primitive int with no null check, unlike every
                                // other column.
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpTitle;
                                // Text columns keep SQL NULL as a Java null.
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final String _tmpContent;
                                if (_cursor.isNull(_cursorIndexOfContent)) {
                                    _tmpContent = null;
                                } else {
                                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                                }
                                final String _tmpAnalysis;
                                if (_cursor.isNull(_cursorIndexOfAnalysis)) {
                                    _tmpAnalysis = null;
                                } else {
                                    _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
                                }
                                // isRead passes through a nullable Integer into a nullable
                                // Boolean: NULL stays null, 0 becomes false, and any other value,
                                // such as 1 or 2, becomes true.
                                final Boolean _tmpIsRead;
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfIsRead)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                                }
                                if (_tmp == null) {
                                    _tmpIsRead = null;
                                } else {
                                    _tmpIsRead = _tmp != 0;
                                }
                                final String _tmpReserved;
                                if (_cursor.isNull(_cursorIndexOfReserved)) {
                                    _tmpReserved = null;
                                } else {
                                    _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                                }
                                // Values go positionally into the constructor: id, title, content,
                                // analysis, isRead, reserved.
                                _item = new ReadChapter(_tmpId,_tmpTitle,_tmpContent,_tmpAnalysis,_tmpIsRead,_tmpReserved);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Closes the cursor both on the normal return and on any exception
                            // thrown while mapping rows.
                            _cursor.close();
                        }
                    }

                    // The statement is released through y() only when the Callable itself is
                    // garbage-collected, not after each run.
                    @Override
                    public void finalize() {
                        _statement.y();
                    }
                });
    }

    /**
     * Performs the same read as getSgyyItems over the hlm table, with its own statement and
     * Callable.
     */
    @Override
    public Single<List<ReadChapter>> getHlmItems() {
        final String _sql = "SELECT * FROM hlm";
        final q_2 _statement = q_2.i(_sql, 0);
        return r_2.a(new Callable<List<ReadChapter>>() {
                    @Override
                    public List<ReadChapter> call() throws Exception {
                        final Cursor _cursor = y0.c_2.b(database, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = y0.b_2.a(_cursor, "id");
                            final int _cursorIndexOfTitle = y0.b_2.a(_cursor, "title");
                            final int _cursorIndexOfContent = y0.b_2.a(_cursor, "content");
                            final int _cursorIndexOfAnalysis = y0.b_2.a(_cursor, "analysis");
                            final int _cursorIndexOfIsRead = y0.b_2.a(_cursor, "isRead");
                            final int _cursorIndexOfReserved = y0.b_2.a(_cursor, "reserved");
                            final List<ReadChapter> _result =
                                    new ArrayList<ReadChapter>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ReadChapter _item;
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final String _tmpContent;
                                if (_cursor.isNull(_cursorIndexOfContent)) {
                                    _tmpContent = null;
                                } else {
                                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                                }
                                final String _tmpAnalysis;
                                if (_cursor.isNull(_cursorIndexOfAnalysis)) {
                                    _tmpAnalysis = null;
                                } else {
                                    _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
                                }
                                // Uses the same three-way isRead mapping: NULL to null, 0 to
                                // false, any non-zero value to true.
                                final Boolean _tmpIsRead;
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfIsRead)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                                }
                                if (_tmp == null) {
                                    _tmpIsRead = null;
                                } else {
                                    _tmpIsRead = _tmp != 0;
                                }
                                final String _tmpReserved;
                                if (_cursor.isNull(_cursorIndexOfReserved)) {
                                    _tmpReserved = null;
                                } else {
                                    _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                                }
                                _item = new ReadChapter(_tmpId,_tmpTitle,_tmpContent,_tmpAnalysis,_tmpIsRead,_tmpReserved);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // The statement lives as long as this Callable, as in the other reads.
                    @Override
                    public void finalize() {
                        _statement.y();
                    }
                });
    }

    /**
     * Performs the same read over the xyj table; each call again makes a statement of its own.
     */
    @Override
    public Single<List<ReadChapter>> getXyjItems() {
        final String _sql = "SELECT * FROM xyj";
        final q_2 _statement = q_2.i(_sql, 0);
        return r_2.a(new Callable<List<ReadChapter>>() {
                    @Override
                    public List<ReadChapter> call() throws Exception {
                        final Cursor _cursor = y0.c_2.b(database, _statement, false, null);
                        try {
                            // Because the lookup is by name, a reordered xyj schema still maps
                            // correctly.
                            final int _cursorIndexOfId = y0.b_2.a(_cursor, "id");
                            final int _cursorIndexOfTitle = y0.b_2.a(_cursor, "title");
                            final int _cursorIndexOfContent = y0.b_2.a(_cursor, "content");
                            final int _cursorIndexOfAnalysis = y0.b_2.a(_cursor, "analysis");
                            final int _cursorIndexOfIsRead = y0.b_2.a(_cursor, "isRead");
                            final int _cursorIndexOfReserved = y0.b_2.a(_cursor, "reserved");
                            final List<ReadChapter> _result =
                                    new ArrayList<ReadChapter>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ReadChapter _item;
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final String _tmpContent;
                                if (_cursor.isNull(_cursorIndexOfContent)) {
                                    _tmpContent = null;
                                } else {
                                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                                }
                                final String _tmpAnalysis;
                                if (_cursor.isNull(_cursorIndexOfAnalysis)) {
                                    _tmpAnalysis = null;
                                } else {
                                    _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
                                }
                                final Boolean _tmpIsRead;
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfIsRead)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                                }
                                if (_tmp == null) {
                                    _tmpIsRead = null;
                                } else {
                                    _tmpIsRead = _tmp != 0;
                                }
                                final String _tmpReserved;
                                if (_cursor.isNull(_cursorIndexOfReserved)) {
                                    _tmpReserved = null;
                                } else {
                                    _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                                }
                                _item = new ReadChapter(_tmpId,_tmpTitle,_tmpContent,_tmpAnalysis,_tmpIsRead,_tmpReserved);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Runs even when a row fails to map, so no cursor is left open.
                            _cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        _statement.y();
                    }
                });
    }

    /**
     * Performs the same read over the shz table, with the same null handling per column.
     */
    @Override
    public Single<List<ReadChapter>> getShzItems() {
        final String _sql = "SELECT * FROM shz";
        final q_2 _statement = q_2.i(_sql, 0);
        return r_2.a(new Callable<List<ReadChapter>>() {
                    @Override
                    public List<ReadChapter> call() throws Exception {
                        final Cursor _cursor = y0.c_2.b(database, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = y0.b_2.a(_cursor, "id");
                            final int _cursorIndexOfTitle = y0.b_2.a(_cursor, "title");
                            final int _cursorIndexOfContent = y0.b_2.a(_cursor, "content");
                            final int _cursorIndexOfAnalysis = y0.b_2.a(_cursor, "analysis");
                            final int _cursorIndexOfIsRead = y0.b_2.a(_cursor, "isRead");
                            final int _cursorIndexOfReserved = y0.b_2.a(_cursor, "reserved");
                            final List<ReadChapter> _result =
                                    new ArrayList<ReadChapter>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ReadChapter _item;
                                final int _tmpId;
                                // As in the other reads, a NULL id is not checked before getInt.
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final String _tmpContent;
                                if (_cursor.isNull(_cursorIndexOfContent)) {
                                    _tmpContent = null;
                                } else {
                                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                                }
                                final String _tmpAnalysis;
                                if (_cursor.isNull(_cursorIndexOfAnalysis)) {
                                    _tmpAnalysis = null;
                                } else {
                                    _tmpAnalysis = _cursor.getString(_cursorIndexOfAnalysis);
                                }
                                final Boolean _tmpIsRead;
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfIsRead)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                                }
                                if (_tmp == null) {
                                    _tmpIsRead = null;
                                } else {
                                    _tmpIsRead = _tmp != 0;
                                }
                                final String _tmpReserved;
                                if (_cursor.isNull(_cursorIndexOfReserved)) {
                                    _tmpReserved = null;
                                } else {
                                    _tmpReserved = _cursor.getString(_cursorIndexOfReserved);
                                }
                                _item = new ReadChapter(_tmpId,_tmpTitle,_tmpContent,_tmpAnalysis,_tmpIsRead,_tmpReserved);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // Releases this read's statement only when the Callable is collected.
                    @Override
                    public void finalize() {
                        _statement.y();
                    }
                });
    }

    /**
     * Returns a Single that does nothing until it is subscribed. Each subscription runs call()
     * again and repeats the update, emitting whatever g() on the statement returns.
     */
    @Override
    public Single<Integer> updateSgyyReadStatus(final int id, final boolean isRead) {
        return new SingleFromCallable<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The object returned may be the shared statement c or another one; the identity
                // check in the finally block tells the two apart.
                final e_2 _stmt = sgyyUpdateStatement.a();
                int _argIndex = 1;
                // Booleans are stored as integers: true binds 1 and false binds 0.
                final int _tmp = isRead ? 1 : 0;
                // Argument indexes are 1-based and follow the order of ? in the SQL, so index 1 is
                // isRead and index 2 is id. For updateSgyyReadStatus(5, true), the bound values
                // are 1 and 5.
                _stmt.p(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.p(_argIndex, id);
                // a() and g() are called in this order before the statement runs. l() is reached
                // only if g() on the statement returns without throwing, while h() always runs in
                // the finally block.
                database.a();
                database.g();
                int _tmpResult;
                try {
                    _tmpResult = _stmt.g();
                    database.l();
                } finally {
                    database.h();
                    // Hands the shared statement back for reuse
                    if (_stmt == sgyyUpdateStatement.c) {
                        sgyyUpdateStatement.a.set(false);
                    }
                }
                // Boxed for the Single; an exception from the statement skips this line and
                // reaches the subscriber as an error instead.
                return Integer.valueOf(_tmpResult);
            }
        });
    }

    /**
     * Follows the same flow as updateSgyyReadStatus on the hlm update statement: isRead binds at
     * index 1, id at index 2, and the update runs only on subscription.
     */
    @Override
    public Single<Integer> updateHlmReadStatus(final int id, final boolean isRead) {
        return new SingleFromCallable<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final e_2 _stmt = hlmUpdateStatement.a();
                int _argIndex = 1;
                final int _tmp = isRead ? 1 : 0;
                _stmt.p(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.p(_argIndex, id);
                database.a();
                database.g();
                int _tmpResult;
                try {
                    _tmpResult = _stmt.g();
                    database.l();
                } finally {
                    database.h();
                    // Hands the shared statement back for reuse
                    if (_stmt == hlmUpdateStatement.c) {
                        hlmUpdateStatement.a.set(false);
                    }
                }
                return Integer.valueOf(_tmpResult);
            }
        });
    }

    @Override
    public Single<Integer> updateXyjReadStatus(final int id, final boolean isRead) {
        return new SingleFromCallable<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Each update method uses only its own statement field, so the four tables never
                // share a bound statement.
                final e_2 _stmt = xyjUpdateStatement.a();
                int _argIndex = 1;
                final int _tmp = isRead ? 1 : 0;
                _stmt.p(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.p(_argIndex, id);
                database.a();
                database.g();
                int _tmpResult;
                try {
                    _tmpResult = _stmt.g();
                    database.l();
                } finally {
                    database.h();
                    // Hands the shared statement back for reuse
                    if (_stmt == xyjUpdateStatement.c) {
                        xyjUpdateStatement.a.set(false);
                    }
                }
                return Integer.valueOf(_tmpResult);
            }
        });
    }

    /**
     * Follows the same flow for shz; updateShzReadStatus(3, false) binds 0 and then 3.
     */
    @Override
    public Single<Integer> updateShzReadStatus(final int id, final boolean isRead) {
        return new SingleFromCallable<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final e_2 _stmt = shzUpdateStatement.a();
                int _argIndex = 1;
                final int _tmp = isRead ? 1 : 0;
                _stmt.p(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.p(_argIndex, id);
                database.a();
                database.g();
                int _tmpResult;
                try {
                    // If execution throws, l() is skipped, but the finally block still runs h()
                    // and releases the statement.
                    _tmpResult = _stmt.g();
                    database.l();
                } finally {
                    database.h();
                    // Hands the shared statement back for reuse
                    if (_stmt == shzUpdateStatement.c) {
                        shzUpdateStatement.a.set(false);
                    }
                }
                return Integer.valueOf(_tmpResult);
            }
        });
    }
}
