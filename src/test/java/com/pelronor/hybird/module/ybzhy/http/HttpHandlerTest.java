/*
 * Robolectric tests drive an HttpHandler subclass by posting messages on the main looper and
 * recording which callbacks run. Message 0 calls start. Message 1 dismisses the loading dialog and
 * shows a toast. Message 2 dismisses the dialog and hands the message object to succeed. Other
 * tests check that removeBOM strips only a leading byte-order mark and passes empty and null input
 * through unchanged.
 */
package com.pelronor.hybird.module.ybzhy.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HttpHandlerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * These fields are written by the overridden callbacks so the assertions can see whether, and
     * how often, each one ran.
     */
    private int starts;
    private String result;

    /**
     * Only start and succeed are overridden, so dialog and toast handling still come from
     * HttpHandler itself.
     */
    private final HttpHandler handler = new HttpHandler(activity) {
        @Override
        protected void start() {
            starts++;
        }

        @Override
        protected void succeed(String response) {
            result = response;
        }
    };

    /**
     * sendToTarget only queues the message, and idling the main looper runs it before the
     * assertions.
     */
    private void deliver(int what, Object obj) {
        handler.obtainMessage(what, obj).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startMessageCallsStart() {
        deliver(0, null);
        assertEquals(1, starts);
        // Message 0 must not reach succeed, so result stays null.
        assertNull(result);
    }

    @Test
    public void resultDismissesDialogAndHandsTextToSucceed() {
        // The dialog is shown first so the test can prove that message 2 dismisses it.
        handler.showLoadingDialog1();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The text runs through removeBOM first, so succeed receives the JSON without its leading
        // mark.
        deliver(2, HttpHandler.removeBOM("\uFEFF{\"code\":0}"));

        assertFalse(dialog.isShowing());
        assertEquals("{\"code\":0}", result);
    }

    @Test
    public void connectionErrorDismissesDialogAndShowsToast() {
        handler.showLoadingDialog1();
        Dialog dialog = ShadowDialog.getLatestDialog();

        deliver(1, null);

        assertFalse(dialog.isShowing());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        // The error path never calls succeed.
        assertNull(result);
    }

    @Test
    public void resultWithNoDialogShownIsHandled() {
        // Message 2 must still reach succeed when no dialog was ever shown.
        deliver(2, "ok");
        assertEquals("ok", result);
    }

    @Test
    public void removeBOMStripsOnlyALeadingBOM() {
        assertEquals("abc", HttpHandler.removeBOM("\uFEFFabc"));
        // A mark anywhere but position 0 is kept.
        assertEquals("abc\uFEFF", HttpHandler.removeBOM("abc\uFEFF"));
        assertEquals("", HttpHandler.removeBOM(""));
        assertNull(HttpHandler.removeBOM(null));
    }
}
