/*
 * Robolectric tests that read resources through the application context: each id in three R
 * classes resolves back to its own name, the label and icon load, the translucent theme sets
 * window translucency, and the filepaths XML has a paths root.
 */
package com.ralnelor.sugoroku;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.ralnelor.sugoroku.resources.R.class, com.zenbevio.purchasing.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    String name = context.getResources().getResourceName(field.getInt(null));
                    // Dots are replaced so package and entry names match the R field form, e.g.
                    // "com.ralnelor.sugoroku:string/a.b" becomes
                    // "com_ralnelor_sugoroku:string/a_b"; the library R classes are expected under
                    // the app's package too.
                    assertEquals("com_ralnelor_sugoroku:" + type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void applicationHasTheAppNameAndIcon() {
        assertEquals("Sugoroku", context.getApplicationInfo().loadLabel(context.getPackageManager()));
        assertNotNull(context.getDrawable(context.getApplicationInfo().icon));
    }

    @Test
    public void translucentThemeHasATranslucentWindow() {
        int[] window = {android.R.attr.windowIsTranslucent};
        // The default of false makes a theme without the attribute fail.
        assertTrue(context.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent, window).getBoolean(0, false));
    }

    @Test
    public void filepathsIsAPathsFile() throws Exception {
        XmlResourceParser parser = context.getResources().getXml(R.xml.filepaths);
        // Skips the document-start event to reach the root element.
        while (parser.next() != XmlResourceParser.START_TAG) {
        }
        assertEquals("paths", parser.getName());
    }
}
