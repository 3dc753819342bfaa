/*
 * Vid and bitrate come only through the constructor and form the database key. The display fields
 * have setters. The progress pair is written only from inside this package, as the SQLite helper
 * does when it stores or reads a row.
 */
package net.dralarel.main.ployv.download;

/** One offline video: what the downloads list shows, and how far its download got. */
public class PolyvDownloadInfo {
    private String vid;
    private String duration;
    private long filesize;
    private int bitrate;
    private String title;
    private String cover;
    private String address;
    private String price;
    private String peoples;
    /**
     * Zero until setProgress runs; the helper copies the stored pair here on update and when
     * reading rows.
     */
    private long percent;
    private long total;

    /**
     * Title is the only one of these five values that has a setter. Cover, address, price and
     * peoples stay null until set.
     */
    public PolyvDownloadInfo(String vid, String duration, long filesize, int bitrate, String title) {
        this.vid = vid;
        this.duration = duration;
        this.filesize = filesize;
        this.bitrate = bitrate;
        this.title = title;
    }

    public String getVid() {
        return vid;
    }

    public String getDuration() {
        return duration;
    }

    public long getFilesize() {
        return filesize;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPeoples() {
        return peoples;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    public long getPercent() {
        return percent;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Package-private, so outside this package the pair can only be read.
     */
    void setProgress(long percent, long total) {
        this.percent = percent;
        this.total = total;
    }

    @Override
    public String toString() {
        // Leaves out cover, address, price, peoples and the progress pair.
        return "PolyvDownloadInfo{vid=" + vid + ", bitrate=" + bitrate + ", title=" + title
                + ", duration=" + duration + ", filesize=" + filesize + "}";
    }
}
