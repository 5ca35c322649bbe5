package zz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmokeDialogsTest {
    Object arg(Class<?> t, Activity a) {
        if (t.isAssignableFrom(AppCompatActivity.class)) return a;
        if (t == int.class) return 0; if (t == long.class) return 0L; if (t == double.class) return 0d; if (t == float.class) return 0f;
        if (t == boolean.class) return false; if (t == String.class) return "x";
        if (t == List.class || t == ArrayList.class) return new ArrayList<>();
        return null;
    }
    @Test
    public void smoke() throws Exception {
        String dir = "src/main/java/" + System.getProperty("smoke.pkg", "com/zaldatra/flove/hugo/ui/dialog");
        StringBuilder out = new StringBuilder();
        for (File f : new File(dir).listFiles()) {
            if (!f.getName().endsWith(".java") || f.getName().contains("$")) continue;
            String cn = (dir.substring(14) + "/" + f.getName().replace(".java", "")).replace('/', '.');
            AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            try {
                Class<?> c = Class.forName(cn);
                if (java.lang.reflect.Modifier.isAbstract(c.getModifiers())) continue;
                Constructor<?> k = null;
                for (Constructor<?> x : c.getConstructors()) if (k == null || x.getParameterCount() > k.getParameterCount()) k = x;
                if (k == null) { out.append(cn).append(": no ctor\n"); continue; }
                Object[] args = new Object[k.getParameterCount()];
                for (int i = 0; i < args.length; i++) args[i] = arg(k.getParameterTypes()[i], a);
                Object o = k.newInstance(args);
                if (o instanceof Dialog) ((Dialog) o).show();
                else if (o instanceof DialogFragment) { ((DialogFragment) o).show(a.getSupportFragmentManager(), "x"); }
                else if (o instanceof android.widget.PopupWindow) { continue; }
                else continue;
                shadowOf(Looper.getMainLooper()).idle();
                out.append(cn).append(": OK\n");
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                StackTraceElement at = null; for (StackTraceElement e : r.getStackTrace()) if (e.getClassName().startsWith("com.zaldatra")) { at = e; break; }
                out.append(cn).append(": FAIL ").append(r).append(" @ ").append(at).append("\n");
            }
        }
        System.out.println("SMOKE\n" + out);
    }
}
