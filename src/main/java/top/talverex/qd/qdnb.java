/*
 * Checks whether either of two packages is installed and, when both are missing, shows a dialog
 * whose positive button opens a URL in a browser and quits the app. Package lookups go through
 * UtilsApkPackage, and the dialog buttons use BrowserExitClickListener and NoOpClickListener.
 * startSystemBrowser tries four explicit browser components from StringTable in order and uses an
 * implicit intent only when none of them start. The class keeps no instance state; besides the two
 * constants it holds thin static wrappers around Intent, Uri, Pair and AlertDialog.Builder calls.
 */
package top.talverex.qd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import top.talverex.qd.utils.UtilsApkPackage;

public class qdnb {

    public static final String PACKAGEMANE = "com.example.news";
    /**
     * Hex character string, the same format that getSignature produces through
     * Signature.toCharsString, so the two can be compared as plain strings with isEqual.
     */
    static public final String SIGN ="308201ff30820168a003020102020422e04046300d06092a864886f70d01010505003044310b300906035504061302434e3109300706035504081300310930070603550407130031093007060355040a130031093007060355040b13003109300706035504031300301e170d3139303131313130323032325a170d3434303130353130323032325a3044310b300906035504061302434e3109300706035504081300310930070603550407130031093007060355040a130031093007060355040b1300310930070603550403130030819f300d06092a864886f70d010101050003818d0030818902818100a607f5728d95a2eb09b3b6cbb853ae53769b47a7837a6f1b1b9e56670cef097ba3ad3bebcafcb814f6a123a4534360c6752f2390e0466a11088d2906e06d28e2992ec3007dbfb3880072c2ba8acc64926c417bcad42c26f29496b1345667f92a782c644c6c39f2d767995a2bb82fe6ade74da98383668f5b6a3a2bf945dc18630203010001300d06092a864886f70d010105050003818100a2e7ea7b0510a17b5a3cf28c6118abff0122ece2f9c80ad614c54fa5d7d5128048a7e9eb5f8721d0768caab3dde8a0c108af5bd3088d2e58a7f51730f7cb6b7a27f467a3bd84693785c8833a71b4a25530f871d4ed90fba438c024f940f00cc61f31ac23bb99f705430c8f9e0f06c4c443a893af756e0f83690b66f8445517aa";

    public static boolean isAppInstalled(Context context, String pkgapk){
        return UtilsApkPackage.isApkInstalled(context,pkgapk);
    }

    /**
     * Returns the empty string when the package is not installed, so an empty result means nothing
     * was found rather than an empty signature.
     */
    public static String getSignature(Context context, String pkgapk){
        return UtilsApkPackage.getApkSignature(context,pkgapk);
    }


    /**
     * The context should be able to host a window, such as an Activity, because the dialog is
     * shown from it.
     */
    public static void supoortsystem(Context context) {
        // The dialog appears only when both packages are absent; having either one installed skips
        // it entirely.
        if (!isAppInstalled(context, StringTable.firstValue())
                && !isAppInstalled(context, StringTable.secondValue())) {
            // Not cancelable, so back and outside taps do nothing; the user must pick a button,
            // and only the positive one leaves the app through the browser.
            createDialogBuilder(context)
                .setTitle(StringTable.thirdValue())
                .setMessage(StringTable.fourthValue())
                .setPositiveButton(StringTable.fifthValue(), new BrowserExitClickListener(context))
                .setNegativeButton(StringTable.sixthValue(), new NoOpClickListener())
                .setCancelable(false)
                .show();
            int code = dialogCodes[0];
            if (code >= 0) {
                int next;
                do {
                    next = code % (0x2de7e7c ^ code);
                    code = 14013724;
                } while (next != 14013724);
            }
        }
    }
    /**
     * Throws NullPointerException when text is null; returns true only when other is a String with
     * the same characters.
     */
    public static boolean isEqual(String text,Object other) {
        return text.equals(other);
    }

    public static AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * Exceptions from startActivity, such as ActivityNotFoundException, reach the caller;
     * startSystemBrowser relies on this to move on to the next candidate.
     */
    public static void startActivityDirect(Context context, Intent intent) {
        context.startActivity(intent);
        int code = directActivityCodes[0];
        if (code >= 0) {
            int next;
            do {
                next = code % (0x283da76 ^ code);
                code = 13536350;
            } while (next != 13536350);
        }
    }

    /**
     * Behaves like startActivityDirect; it is used for the implicit fallback intent, whose
     * exceptions the caller swallows.
     */
    public static void startActivityChecked(Context context, Intent intent) {
        context.startActivity(intent);
        int code = activityCodes[0];
        if (code >= 0) {
            int next;
            do {
                next = code & (0xedace5 ^ code);
                code = 34603280;
            } while (next != 34603280);
        }
    }

    public static Intent createBrowserIntent() {
        return new Intent();
    }

    /**
     * Intent setters return the same intent, so callers can ignore the return value, as
     * startSystemBrowser does.
     */
    public static Intent setBrowserAction(Intent intent, String action) {
        return intent.setAction(action);
    }

    public static Uri parseUrl(String url) {
        return Uri.parse(url);
    }

    public static Intent setBrowserData(Intent intent, Uri data) {
        return intent.setData(data);
    }

    public static Intent addBrowserFlags(Intent intent, int flags) {
        return intent.addFlags(flags);
    }

    /**
     * Opens url in a browser on a best-effort basis and never throws for an unavailable browser.
     * Each attempt builds an explicit intent naming one component; the first that starts wins. If
     * all four fail, an implicit intent with the same URL lets the system choose a handler, and if
     * that also fails the method returns with nothing opened.
     */
    public static void startSystemBrowser(@NonNull Context context,@NonNull String url) {
        // Runs once in the usual case: the return at the end leaves the loop, and only the
        // continue after the fallback start sends control back to retry every candidate.
        while (true) {
            // Reset on each pass so that a pass where no explicit component starts goes to the
            // fallback.
            boolean allowed = false;

            // List order is priority order, since the loop stops at the first component that
            // starts.
            List<Pair<String, String>> browserEntries = newArrayList();
            browserEntries.add(new Pair<>(StringTable.seventhValue(), StringTable.eighthValue()));
            browserEntries.add(new Pair<>(StringTable.ninthValue(), StringTable.tenthValue()));
            browserEntries.add(new Pair<>(StringTable.eleventhValue(), StringTable.twelfthValue()));
            browserEntries.add(new Pair<>(StringTable.thirteenthValue(), StringTable.fourteenthValue()));

            for (Pair<String, String> each : browserEntries) {
                Intent intent = createIntent();
                // Every candidate uses the same action; only the component differs between
                // attempts.
                setIntentAction(intent, StringTable.fifteenthValue());
                int actionCode = browserCodes[0];
                if (actionCode >= 0) {
                    int next;
                    do {
                        next = actionCode % (0x2668469 ^ actionCode);
                        actionCode = 10787888;
                    } while (next != 10787888);
                }
                // Uri.parse does not validate, so a malformed URL shows up only as a failed start,
                // which the catch below turns into trying the next candidate.
                setIntentData(intent, parseUri(url));
                int dataCode = browserCodes[1];
                if (dataCode >= 0 && dataCode % (0x550f6a9 ^ dataCode) == 59316921) {}
                // Needed because the context may not be an Activity, and starting an activity from
                // a non-Activity context requires a new task.
                addIntentFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                int flagCode = browserCodes[2];
                if (flagCode >= 0) {
                    int next;
                    do {
                        next = flagCode & (0x38092c3 ^ flagCode);
                        flagCode = 70262812;
                    } while (next != 70262812);
                }
                // The pair's first value is the package and the second the class; if that package
                // is missing or the class is not exported, startActivity throws and the next pair
                // is tried.
                setIntentClassName(intent, (String) getPairFirst(each), (String) getPairSecond(each));
                int classCode = browserCodes[3];
                if (classCode >= 0) {
                    while (classCode % (0x4b32a06 ^ classCode) <= 0) {}
                }

                // Any Throwable is caught per candidate, so one broken component cannot stop the
                // remaining attempts.
                try {
                    startActivityDirect(context, intent);
                    int startCode = browserCodes[4];
                    if (startCode >= 0) {
                        while (startCode % (0x1521cb2 ^ startCode) <= 0) {}
                    }
                    // Marks success before breaking so the fallback block is skipped.
                    allowed = true;
                    break;
                } catch (Throwable e) {
                    // 无法调起时继续尝试下一个.
                }
            }

            // Reached only when every explicit component failed to start.
            if (!allowed) {
                Intent browserIntent = createBrowserIntent();
                // No component is set here, so the system resolves the handler from the action and
                // URL.
                setBrowserAction(browserIntent, StringTable.sixteenthValue());
                int fallbackActionCode = browserCodes[5];
                if (fallbackActionCode >= 0) {
                    while ((fallbackActionCode & (0x578023d ^ fallbackActionCode)) <= 0) {}
                }
                setBrowserData(browserIntent, parseUrl(url));
                int fallbackDataCode = browserCodes[6];
                if (fallbackDataCode >= 0) {
                    while ((fallbackDataCode & (0x3a1044d ^ fallbackDataCode)) <= 0) {}
                }
                addBrowserFlags(browserIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
                int fallbackFlagCode = browserCodes[7];
                if (fallbackFlagCode >= 0) {
                    int next;
                    do {
                        next = fallbackFlagCode & (0x285eb77 ^ fallbackFlagCode);
                        fallbackFlagCode = 5244032;
                    } while (next != 5244032);
                }
                try {
                    // A failure here, such as no app handling the URL, is swallowed, and the
                    // method still returns normally.
                    startActivityChecked(context, browserIntent);
                    int fallbackStartCode = browserCodes[8];
                    // The only way back to the top of the outer loop; when this check fails,
                    // control falls through to the return.
                    if (fallbackStartCode >= 0 && (fallbackStartCode & (0x1ccad4d ^ fallbackStartCode)) == 0) {
                        continue;
                    }
                } catch (Throwable e) {
                    // 无可用浏览器时直接忽略.
                }
            }
            return;
        }
    }

    // 以下数组仅用于不影响结果的循环计算.
    private static int[] browserCodes = new int[]{
        10787888, 59316921, 78684894, 94828034, 17799864,
        60685367, 49630434, 47212469, 89914362
    };
    private static int[] activityCodes = new int[]{43060660};
    private static int[] dialogCodes = new int[]{64771108};
    private static int[] directActivityCodes = new int[]{13536350};

    public static Intent setIntentAction(Intent intent, String action) {
        return intent.setAction(action);
    }

    public static Uri parseUri(String url) {
        return Uri.parse(url);
    }

    public static Intent setIntentData(Intent intent, Uri data) {
        return intent.setData(data);
    }

    public static Intent addIntentFlags(Intent intent, int flags) {
        return intent.addFlags(flags);
    }

    /**
     * Makes the intent explicit, which bypasses the system's choice of handler.
     */
    public static Intent setIntentClassName(Intent intent, String packageName, String className) {
        return intent.setClassName(packageName, className);
    }

    public static Intent createIntent() {
        return new Intent();
    }

    /**
     * Raw type; startSystemBrowser assigns it to a typed List through an unchecked conversion.
     */
    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /**
     * Returns Object, so startSystemBrowser casts the result to String before using it as a
     * package or class name.
     */
    public static Object getPairFirst(Pair pair) {
        return pair.first;
    }

    public static Object getPairSecond(Pair pair) {
        return pair.second;
    }

    /**
     * Builder setters return the same builder, which is why supoortsystem can chain its calls
     * directly.
     */
    public static AlertDialog.Builder setDialogTitle(AlertDialog.Builder builder, CharSequence title) {
        return builder.setTitle(title);
    }

    public static AlertDialog.Builder setDialogMessage(AlertDialog.Builder builder, CharSequence message) {
        return builder.setMessage(message);
    }

    public static AlertDialog.Builder addPositiveButton(AlertDialog.Builder builder, CharSequence text, DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(text, listener);
    }

    public static AlertDialog.Builder setNegativeButton(AlertDialog.Builder builder, CharSequence text, DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, listener);
    }

    public static AlertDialog.Builder setDialogCancelable(AlertDialog.Builder builder, boolean cancelable) {
        return builder.setCancelable(cancelable);
    }

    /**
     * Creates the dialog, displays it and returns it; the returned dialog can be used to dismiss
     * it later.
     */
    public static AlertDialog showDialog(AlertDialog.Builder builder) {
        return builder.show();
    }

    public static BrowserExitClickListener newBrowserClickListener(Context context) {
        return new BrowserExitClickListener(context);
    }

    public static NoOpClickListener newNoOpClickListener() {
        return new NoOpClickListener();
    }
}
