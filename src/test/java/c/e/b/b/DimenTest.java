/*
 * Checks the dimen fields against the resource table under Robolectric: each field maps to an
 * entry of its own name, lookups give values in the expected unit and kind, and an id no field
 * holds is rejected.
 */
package c.e.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DimenTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldNamesItsOwnTableEntry() throws IllegalAccessException {
    Field[] fields = dimen.class.getFields();
    // The count pins the field set, so adding or removing a dimension means updating it.
    assertEquals(344, fields.length);
    for (Field field : fields) {
      // A stale or shifted id shows up here as a name mismatch.
      assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
    }
  }

  @Test
  public void lookupsGiveEachKindOfDimension() {
    float density = resources.getDisplayMetrics().density;
    float scaledDensity = resources.getDisplayMetrics().scaledDensity;
    // dp values scale by density, and the pixel size rounds: 56 at density 1.5 gives 84.
    assertEquals(56 * density, resources.getDimension(dimen.abc_action_bar_default_height_material), 0);
    assertEquals(
        Math.round(56 * density),
        resources.getDimensionPixelSize(dimen.abc_action_bar_default_height_material));
    // sp values scale by scaledDensity, not density.
    assertEquals(14 * scaledDensity, resources.getDimension(dimen.abc_text_size_body_1_material), 0);
    assertEquals(-1, resources.getDimension(dimen.design_snackbar_max_width), 0);

    TypedValue typedValue = new TypedValue();
    resources.getValue(dimen.abc_disabled_alpha_material_dark, typedValue, true);
    // A float-typed entry is read with getFloat, not getDimension.
    assertEquals(0.30f, typedValue.getFloat(), 0);

    // A base of 1 returns the stored fraction unchanged.
    assertEquals(0.8f, resources.getFraction(dimen.abc_dialog_fixed_height_major, 1, 1), 1e-6f);
    assertEquals(
        resources.getDimension(dimen.abc_action_bar_content_inset_material),
        resources.getDimension(dimen.abc_list_item_padding_horizontal_material),
        0);
  }

  @Test
  public void idThatNoFieldNamesIsNotADimension() {
    // This id belongs to no field, so the lookup throws.
    assertThrows(Resources.NotFoundException.class, () -> resources.getDimension(0x7f0702f4));
  }
}
