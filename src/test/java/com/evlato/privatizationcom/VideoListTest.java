/*
 * Robolectric tests of VideoList against a server process that is started once per class and
 * stopped after it. Each test builds the activity through open, which waits for loading to finish.
 * The tests then check the title, row order and text, the empty view, the intent a tapped row
 * starts, the toast when nothing can open it, and that home finishes the screen.
 */
package com.evlato.privatizationcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

	/**
	 * Shared by every test; set in startServer and destroyed in stopServer.
	 */
	static Process server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Runs the server source file directly, relative to the working directory, so tests must
		// start where stubs/ is reachable.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/VideoServer.java").start();
		// Blocks until the server prints its listening line, so no request is made before it
		// accepts connections.
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	VideoList open(String menuId) throws Exception {
		Intent intent = new Intent().putExtra(JsonFields.menu_name, "Privatization").putExtra(JsonFields.menuId, menuId);
		VideoList activity = Robolectric.buildActivity(VideoList.class, intent).setup().get();
		// Polls at most 100 times, 50 ms apart (about 5 s), idling the main looper each time so
		// posted tasks run; on timeout it returns anyway and the assertions fail.
		for (int i = 0; i < 100 && activity.pb.isShown(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	@Test
	public void listsTheMenusVideosInOrder() throws Exception {
		VideoList activity = open("1");
		assertEquals("Privatization", activity.getSupportActionBar().getTitle());
		assertEquals(View.GONE, activity.pb.getVisibility());
		ListView list = activity.listView;
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("What privatization means", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
		assertEquals("Shares for employees", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
	}

	@Test
	public void aMenuWithoutVideosShowsTheEmptyView() throws Exception {
		// Expects menu 9 to give no rows, so the list's empty view is visible.
		assertEquals(View.VISIBLE, open("9").findViewById(android.R.id.empty).getVisibility());
	}

	@Test
	public void tappingARowOpensItsUrl() throws Exception {
		VideoList activity = open("1");
		// Position 1 is the second row, whose URL ends in priv2.
		activity.listView.performItemClick(null, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://youtu.be/priv2"), started.getData());
		// From here startActivity fails when no activity resolves the intent, so the same tap must
		// now show the toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.listView.performItemClick(null, 1, 1);
		assertEquals("No app can open this video", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeFinishesTheScreen() throws Exception {
		VideoList activity = open("1");
		// Simulates pressing the action bar's up button.
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(activity.isFinishing());
	}
}
