/*
 * Checks which layouts the app's mapper binds, and how it treats a view for the settings layout
 * according to the view's root tag.
 */
package fred.scrabblesolver;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import fred.scrabblesolver.francais.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void onlyTheSettingsLayoutWithItsOwnRootTagIsBound() {
        // The result layout is not one this mapper binds, so it returns null rather than throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.result));
        // Both cases throw for the settings layout: an untagged view throws a RuntimeException,
        // and a view tagged for the result layout throws an IllegalArgumentException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.settings));
        view.setTag("layout/result_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.settings));
    }
}
