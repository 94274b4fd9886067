/*
 * Shows nothing itself; it is the click handler that sends the user to a URL in a browser and then
 * terminates the app. The constructor stores a context. onClick reads that context back through
 * contextOf and passes it, with the text from TextProvider, to qdnb.startSystemBrowser via
 * openBrowser. It then calls exitProcess, which ends the VM with status 0.
 */
package top.talverex.qd;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Positive-button action. It opens the URL from TextProvider and then ends the whole process.
 */
final class BrowserExitClickListener implements DialogInterface.OnClickListener {

    private static int[] openCodes = new int[]{71194284};
    private static int[] exitCodes = new int[]{16906422};
    private static int[] clickCodes = new int[]{7491511, 26071641};

    /**
     * Kept so the browser launch, which happens only when the button is pressed, still has a
     * context; it lives as long as this listener does.
     */
    final Context context;

    BrowserExitClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The launch must come before the exit: System.exit does not return normally, so anything
        // placed after it never runs.
        openBrowser(contextOf(this), TextProvider.getText());
        int clickCode = clickCodes[0];
        if (clickCode >= 0) {
            while ((clickCode & (0x486cb3e ^ clickCode)) <= 0) {}
        }
        exitProcess(0);
        int afterExitCode = clickCodes[1];
    }

    public static Context contextOf(BrowserExitClickListener receiver){
        return receiver.context;
    }

    /**
     * Any failure to open a browser is absorbed inside startSystemBrowser, so the exit below still
     * happens even when nothing opened.
     */
    public static void openBrowser(Context context, String url) {
        qdnb.startSystemBrowser(context, url);
        int code = openCodes[0];
    }

    public static void exitProcess(int code) {
        System.exit(code);
        int exitCode = exitCodes[0];
        if (exitCode >= 0 && exitCode % (0x22fb72f ^ exitCode) == 16906422) {}
    }

}
