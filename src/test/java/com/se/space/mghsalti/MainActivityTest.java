/*
 * Checks under Robolectric that the launcher activity is declared with the splash theme yet
 * reports the app theme once set up.
 */
package com.se.space.mghsalti;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsUnderTheSplashThemeThenTakesAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(R.style.Theme_App_SplashScreen, context.getPackageManager().getActivityInfo(launch.getComponent(), 0).getThemeResource());
    // Resolving the class from the launch intent makes the test follow whichever activity the
    // manifest marks as launcher.
    Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs onCreate, where the theme is replaced.
    assertEquals(R.style.AppTheme, Robolectric.buildActivity(type, launch).setup().get().getThemeResId());
  }
}
