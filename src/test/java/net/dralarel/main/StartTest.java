package net.dralarel.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import net.dralarel.main.act.GuideActivity;
import net.dralarel.main.act.MainActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void guestGoesOnToTheMainScreen() {
        GuideActivity guide = start(GuideActivity.class);
        guide.findViewById(R.id.tourist).performClick();
        Intent next = nextStarted(guide);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
