package d.a.a;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Small working replacement for a coloured toast library (not the real library): b() a green
 * success toast, a() a red error toast, with or without an icon; the caller shows it.
 */
public class e_2 {
    public static Toast b(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, Color.rgb(0x38, 0x8E, 0x3C), android.R.drawable.checkbox_on_background);
    }

    public static Toast a(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, Color.rgb(0xD3, 0x2F, 0x2F), android.R.drawable.ic_delete);
    }

    private static Toast make(Context context, CharSequence message, int duration, boolean withIcon, int colour, int icon) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setPadding(24, 16, 24, 16);
        if (withIcon) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        toast.setView(view);
        return toast;
    }
}
