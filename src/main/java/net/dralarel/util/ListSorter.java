package net.dralarel.util;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.dralarel.entity.Course;

/** Puts the course list in the order of its names as Chinese readers sort them (by pinyin). */
public class ListSorter {

    public static List<Course> sortCourses(List<Course> courses) {
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(courses, new Comparator<Course>() {
            @Override
            public int compare(Course a, Course b) {
                return collator.compare(a.getName(), b.getName());
            }
        });
        return courses;
    }
}
