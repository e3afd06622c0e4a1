/*
 * Prints, for each field name listed in the dimen property, the field's id in hex, the table's
 * entry name for that id, and the value as text.
 */
package c.e.b.b;

import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example: looks up the dimensions named in the system property {@code dimen} (comma-separated)
 * through their fields and prints what the resource table gives each. Run it with
 * {@code mvn -q test -Dtest=DimenExample -Ddimen=name1,name2}; {@code mvn test} leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class DimenExample {
  @Test
  public void printDimensions() throws ReflectiveOperationException {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // With no property the split yields one empty name, so getField throws and the test fails.
    for (String entry : System.getProperty("dimen", "").split(",")) {
      String name = entry.trim();
      // The fields are static ints, so the receiver is null; an unknown name throws
      // NoSuchFieldException.
      int id = dimen.class.getField(name).getInt(null);
      TypedValue typedValue = new TypedValue();
      // Passing true resolves references, so typedValue holds the final value rather than a
      // reference.
      resources.getValue(id, typedValue, true);
      System.out.printf(
          "%s 0x%08x %s %s%n",
          name, id, resources.getResourceEntryName(id), typedValue.coerceToString());
    }
  }
}
