package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.dalsatro.free.proxy.unblock.vpn.master.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of start.sh: Robolectric has created the application from the manifest; this
 * points the config setting at the served stand-in, launches the launcher activity, follows each
 * activity that a screen starts and prints every screen (and dialog) reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.installProviders();
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString(app.getPackageName() + ".CONFIG_URL_KEY", System.getProperty("config.url")).commit();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Intent[] next = new Intent[1];
            try {
                TestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
            } catch (AssertionError settled) {
                // No further screen: this one stays.
            }
            System.out.println("SCREEN " + activity.getClass().getSimpleName() + " " + TestSupport.texts(activity.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("DIALOG " + TestSupport.texts(dialog.getWindow().getDecorView()));
            }
            intent = next[0] == null || next[0].getComponent() == null ? null : next[0];
        }
    }
}
