/*
 * Robolectric checks on the app's resources: every generated R id resolves back to its own type
 * and name, and the splash and app themes point at the expected color and drawable resources. It
 * also checks that the launcher icon's background uses the icon color and that the dev server
 * address is readable by name.
 */
package com.albedor.warehouseops;

import static org.junit.Assert.assertEquals;

import android.R.attr;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        String name = type.getSimpleName() + "/" + field.getName();
        // Style names have their dots turned into underscores in R, so Theme_App_SplashScreen maps
        // back to Theme.App.SplashScreen.
        if (type == R.style.class) name = name.replace('_', '.');
        assertEquals("com.albedor.warehouseops:" + name, res.getResourceName(field.getInt(null)));
      }
    }
  }

  /**
   * Returns the resource id that the style's single attribute refers to, or 0 if it holds no
   * reference.
   */
  private int reference(int style, int attr) {
    return context.obtainStyledAttributes(style, new int[] {attr}).getResourceId(0, 0);
  }

  @Test
  public void themesAndIconJoinTheirResources() {
    int splash = R.style.Theme_App_SplashScreen;
    assertEquals(R.color.splashscreen_background, reference(splash, attr.windowSplashScreenBackground));
    assertEquals(R.drawable.splashscreen_logo, reference(splash, attr.windowSplashScreenAnimatedIcon));
    assertEquals(R.color.colorPrimary, reference(R.style.AppTheme, attr.colorPrimary));
    // The casts require an adaptive launcher icon with a plain color background; any other kind
    // fails the test with a ClassCastException.
    AdaptiveIconDrawable icon = (AdaptiveIconDrawable) res.getDrawable(R.mipmap.ic_launcher, null);
    assertEquals(res.getColor(R.color.iconBackground, null), ((ColorDrawable) icon.getBackground()).getColor());
  }

  @Test
  public void devServerAddressReadsByName() {
    String pkg = context.getPackageName();
    // Looked up by name through getIdentifier rather than through R fields.
    assertEquals("localhost", res.getString(res.getIdentifier("react_native_dev_server_ip", "string", pkg)));
    assertEquals(8081, res.getInteger(res.getIdentifier("react_native_dev_server_port", "integer", pkg)));
  }
}
