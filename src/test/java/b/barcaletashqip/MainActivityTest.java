/*
 * Runs MainActivity under Robolectric and checks the first entry shown, the button that loads
 * another entry, the share link, the ad banner and the case of an empty table. Each test gets a
 * new activity from the field initializer.
 */
package b.barcaletashqip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void start() {
		assertTrue(text(R.id.thetitulli).startsWith("Barcaleta "));
		// The two parts must be split by a newline, because . does not match line breaks here.
		assertTrue(text(R.id.thebarcaleta).matches("rreshti i pare.*\nrreshti i dyte.*"));
	}

	@Test
	public void nextEntry() throws InterruptedException {
		((TextView) activity.findViewById(R.id.thetitulli)).setText("");
		activity.findViewById(R.id.bar_butoni).performClick();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Waits, then runs the pending main-looper tasks, so whatever the click posted is done
		// before the title and dialog are checked.
		Thread.sleep(2000);
		shadowOf(activity.getMainLooper()).idle();
		assertTrue(text(R.id.thetitulli).matches("Barcaleta \\d+"));
		assertEquals("Ju lutemi prisni...", shadowOf(dialog).getMessage());
		assertFalse(shadowOf(dialog).isCancelable());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void share() {
		activity.findViewById(R.id.shpernda).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=b.barcaletashqip", intent.getDataString());
	}

	@Test
	public void ad() {
		LinearLayout adTop = activity.findViewById(R.id.adTop);
		assertEquals(1, adTop.getChildCount());
		assertTrue(adTop.getChildAt(0) instanceof AdView);
	}

	@Test
	public void missingRowLeavesScreen() {
		// Empties the table that DatabaseHelper reads, so every lookup finds no rows.
		activity.openOrCreateDatabase("barcaleta.db", 0, null).execSQL("DELETE FROM barcaleta");
		String title = text(R.id.thetitulli);
		activity.RunDatabse(null);
		assertEquals(title, text(R.id.thetitulli));
	}
}
