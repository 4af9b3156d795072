/*
 * Robolectric check that the package's launch intent opens MainActivity with the app_name title.
 * It also checks that the manifest declares the splash theme, while the running theme no longer
 * has the splash drawable as its window background.
 */
package com.garraro.smk4superapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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
  public void launcherStartsItUnderTheSplashThemeThenAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() runs the lifecycle through resume, so onCreate has already applied AppTheme.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    // Package info gives the theme declared in the manifest, not the live one.
    assertEquals(R.style.Theme_App_SplashScreen,
        context.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    // Compares raw resource ids, because reference does not follow references.
    assertNotEquals(R.drawable.splashscreen,
        ResourcesTest.reference(activity.getTheme(), android.R.attr.windowBackground));
  }
}
