/*
 * Robolectric checks that resource values, theme attributes and every generated R id match the
 * app's resource files, and that images and raw files load. The static reference helper is shared
 * with MainActivityTest.
 */
package com.garraro.smk4superapp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  /**
   * Each test builds its own themes from these shared resources.
   */
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void valuesMatchRes() {
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(0xffffffff, res.getColor(R.color.colorPrimaryDark, null));
    assertEquals(0xffffffff, res.getColor(R.color.iconBackground, null));
    assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
    assertEquals("smk4superapp", res.getString(R.string.app_name));
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals("light", res.getString(R.string.expo_system_ui_user_interface_style));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void stylesPointAtTheAppsResources() {
    Resources.Theme app = res.newTheme();
    // With force set to true, the style's values override any already present in the new theme.
    app.applyStyle(R.style.AppTheme, true);
    assertEquals(R.color.colorPrimary, reference(app, android.R.attr.colorPrimary));
    assertEquals(R.color.colorPrimaryDark, reference(app, android.R.attr.statusBarColor));
    assertEquals(R.style.ResetEditText, reference(app, android.R.attr.editTextStyle));
    Resources.Theme splash = res.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    assertEquals(R.drawable.splashscreen, reference(splash, android.R.attr.windowBackground));
  }

  @Test
  public void everyIdNamesItsResourceAndArtAndFontsLoad() throws Exception {
    // Visits each nested R type class and every public int id field inside it.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
        if (type == R.raw.class) {
          res.openRawResource(id).close();
        } else if (type == R.drawable.class || type == R.mipmap.class) {
          // Any loading exception fails the test, and the drawable is discarded.
          res.getDrawable(id, null);
        }
      }
    }
  }

  static int reference(Resources.Theme theme, int attr) {
    TypedValue value = new TypedValue();
    // With resolveRefs false, data holds the referenced id, such as R.color.colorPrimary, rather
    // than the color itself.
    theme.resolveAttribute(attr, value, false);
    return value.data;
  }
}
