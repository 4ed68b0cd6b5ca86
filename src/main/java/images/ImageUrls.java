package images;

/** A day and a night image URL (a report kind's menu icon, ServiceHolder kind 2). */
public final class ImageUrls {
    public final String day;
    public final String night;

    public ImageUrls(String day, String night) {
        this.day = day;
        this.night = night;
    }
}
