/*
 * Declares reads and read-flag updates for four chapter tables, one pair per table. Each returns
 * an RxJava Single that emits either the chapter list or an Integer result.
 */
package dao;

import io.reactivex.Single;

import java.util.List;

import entity.ReadChapter;

public abstract interface ReadStatusDao
{
    public abstract Single<List<ReadChapter>> getSgyyItems();
    public abstract Single<List<ReadChapter>> getHlmItems();
    public abstract Single<List<ReadChapter>> getXyjItems();
    public abstract Single<List<ReadChapter>> getShzItems();

    public abstract Single<Integer> updateSgyyReadStatus(int id, boolean isRead);
    public abstract Single<Integer> updateHlmReadStatus(int id, boolean isRead);
    public abstract Single<Integer> updateXyjReadStatus(int id, boolean isRead);
    public abstract Single<Integer> updateShzReadStatus(int id, boolean isRead);
}
