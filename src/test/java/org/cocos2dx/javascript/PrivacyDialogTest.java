/*
 * Checks that both privacy dialogs show their string resource as the first child of the content
 * view. The dialogs must also have no title and stay showing after back is pressed.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    /**
     * setup drives the activity through creation and resume, so the dialogs have a running owner
     * to show on.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void overallPrivacyShowsItsTextAndIgnoresBack() {
        assertShownAndKept(new PrivacyDialog(activity), R.string.overall_privacy);
    }

    @Test
    public void privacyPolicyShowsItsTextAndIgnoresBack() {
        assertShownAndKept(new PrivacyPolicyDialog(activity), R.string.privacy_policy);
    }

    private void assertShownAndKept(Dialog dialog, int text) {
        dialog.show();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertEquals(activity.getString(text), ((TextView) content.getChildAt(0)).getText().toString());
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The back press runs while the dialog is showing, so a dialog that dismissed itself would
        // fail the next assertion.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
