package entity;

/**
 * One chapter row; the four book tables share this layout. favorite is the isRead column.
 */
public class ReadChapter {
    public int id;
    public String title;
    public String content;
    public String analysis;
    public Boolean favorite;
    public String reserved;

    public ReadChapter(int id, String title, String content, String analysis, Boolean favorite, String reserved) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.analysis = analysis;
        this.favorite = favorite;
        this.reserved = reserved;
    }
}
