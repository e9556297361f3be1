package tags;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTaggerTest {

    // The layer list (ItemMoveListener) finds the main photo by its content description.
    @Test
    public void theTagIsTheContentDescription() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewTagger.setTag(view, "mainimg");
        assertEquals("mainimg", view.getContentDescription().toString());
    }
}
