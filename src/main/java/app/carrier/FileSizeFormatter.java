/*
 * Formats byte counts as readable text: formatSize uses powers of 1000 or 1024 with a matching
 * prefix, and formatMegabytes gives whole binary megabytes in the default locale.
 */
package app.carrier;

import java.util.Locale;

public class FileSizeFormatter {

    public static String formatSize(long bytes, boolean SI) {
        int unit = SI ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // Floor of the logarithm in the chosen base: 1536 bytes in binary gives exp 1, producing
        // "1.5 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (SI ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (SI ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public static String formatMegabytes(long bytes) {
        double sizeMb = bytes / 1024.0 / 1024.0;
        Locale cLocale = Locale.getDefault();
        return String.format(cLocale, "%.0f", sizeMb);
    }
}
