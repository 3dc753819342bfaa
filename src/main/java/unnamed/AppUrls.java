/*
 * Defines a custom-scheme base address and a course detail address built from it.
 */
package unnamed;

public class AppUrls {

    public static final String BASE_URL = "sampleapp://sampleapp.example/";

    public static final String COURSE_DETAIL_URL = BASE_URL + "course/detail";
}
