package dao;

import java.util.List;

import entity.ReadChapter;

/**
 * One list query and one read-flag update per table; each update takes a row id and the new flag.
 */
public abstract interface ReadStatusDao
{
    public abstract z4.b_2<List<ReadChapter>> getSgyyItems();
    public abstract z4.b_2<List<ReadChapter>> getHlmItems();
    public abstract z4.b_2<List<ReadChapter>> getXyjItems();
    public abstract z4.b_2<List<ReadChapter>> getShzItems();

    public abstract z4.b_2<Integer> updateSgyyReadStatus(int id, boolean isRead);
    public abstract z4.b_2<Integer> updateHlmReadStatus(int id, boolean isRead);
    public abstract z4.b_2<Integer> updateXyjReadStatus(int id, boolean isRead);
    public abstract z4.b_2<Integer> updateShzReadStatus(int id, boolean isRead);
}
