/*
 * Button listener with an empty body; pressing its button only lets the dialog dismiss.
 */
package top.talverex.qd;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
