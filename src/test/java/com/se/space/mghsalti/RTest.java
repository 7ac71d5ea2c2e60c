/*
 * Reflects over every nested class of R and checks, under Robolectric, that each ID resolves back
 * to its type and name and carries a value.
 */
package com.se.space.mghsalti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsResourceWithAValue() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = field.getName();
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        // Dots in entry names become underscores in field names, so Theme.App.SplashScreen matches
        // Theme_App_SplashScreen.
        assertEquals(name, res.getResourceEntryName(id).replace('.', '_'));
        if (type == R.style.class) {
          // A style is accepted when it supplies colorPrimary.
          assertTrue(name, res.newTheme().obtainStyledAttributes(id, new int[] {android.R.attr.colorPrimary}).hasValue(0));
        } else {
          TypedValue value = new TypedValue();
          res.getValue(id, value, true);
          // Non-string values must be integer-kind, such as colors or booleans.
          assertTrue(name, value.string != null ? value.string.length() > 0 : value.type >= TypedValue.TYPE_FIRST_INT);
        }
      }
    }
  }
}
