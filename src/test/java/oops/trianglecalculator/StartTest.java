package oops.trianglecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsWithViewsAndRestoresSavedUnitAndShape() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SaveSate", Context.MODE_PRIVATE).edit()
                .putBoolean("isDegree", false).putInt("typeOfTriangle", 6).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.inputedit));
        assertNotNull(activity.mGameView);
        assertFalse(activity.isDegree);
        assertEquals(6, activity.typeOfTriangle);
    }
}
