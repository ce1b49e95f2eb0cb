/*
 * Drives the app under Robolectric the way a user would: it starts from the launcher intent, taps
 * a home card and builds the next screen from the intent that tap recorded. Each test then checks
 * one screen's visible behaviour through shadows: toasts, alert dialogs, started intents and list
 * contents. Helpers must be called in order, since tap consumes the started-activity intent that
 * open depends on.
 */
package com.cyrabex.tada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The intent that the launcher starts the app with. */
    private Intent launcher() {
        // Resolves to the activity the manifest marks as the launcher, so the first test also
        // checks that dashboard is the entry point.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyrabex.tada");
    }

    /** Starts the app as the launcher does and taps one card of the home screen. */
    private Intent tap(int card) {
        dashboard home = Robolectric.buildActivity(dashboard.class, launcher()).setup().get();
        home.findViewById(card).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap is read exactly once.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Builds the target screen from the card's own intent rather than a bare one, so any extras
     * the home screen adds reach it.
     */
    private <T extends Activity> T open(int card, Class<T> screen) {
        return Robolectric.buildActivity(screen, tap(card)).setup().get();
    }

    @Test
    public void launcherOpensHomeWhoseCardsOpenTheirScreens() {
        Intent launch = launcher();
        assertEquals(dashboard.class.getName(), launch.getComponent().getClassName());
        dashboard home = Robolectric.buildActivity(dashboard.class, launch).setup().get();
        // The three arrays are read in parallel by index: card id, its label text and the screen
        // it must start.
        int[] cards = {R.id.posting, R.id.ltc, R.id.travel, R.id.hotel, R.id.feedback};
        String[] labels = {"POSTING", "LTC", "TRAVEL", "STAY", "FEEDBACK"};
        Class<?>[] screens = {posting.class, ltc.class, travel.class, Stay.class, feedback.class};
        for (int i = 0; i < cards.length; i++) {
            ViewGroup card = home.findViewById(cards[i]);
            assertEquals(labels[i], ((TextView) card.getChildAt(0)).getText().toString());
            card.performClick();
            // Because each read consumes the recorded intent, every loop pass sees only the intent
            // from its own card.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        travel screen = open(R.id.travel, travel.class);
        // android.R.id.content holds the inflated layout, so its first child must be a TextView
        // reading "TRAVEL".
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals("TRAVEL", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void postingShowsTheGrantWithCarOnlyWhileTicked() {
        posting screen = open(R.id.posting, posting.class);
        EditText car = screen.findViewById(R.id.carWeight);
        CheckBox box = screen.findViewById(R.id.checkBox);
        screen.findViewById(R.id.calculate).performClick();
        assertEquals("Please Do not Leave any field blank.", ShadowToast.getTextOfLatestToast());
        // Before the box is ticked, the car weight field stays disabled even after the failed
        // calculate.
        assertFalse(car.isEnabled());

        ((EditText) screen.findViewById(R.id.basicPay)).setText("12345");
        ((EditText) screen.findViewById(R.id.kilometer)).setText("1000");
        box.setChecked(true);
        assertTrue(car.isEnabled());
        car.setText("1200");
        screen.findViewById(R.id.calculate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("DETAILS OF GRANT", shadowOf(dialog).getTitle().toString());
        // The lines add up to the total: 9876 + 50000 + 10000 = 69876 with the car line, and 9876
        // + 50000 = 59876 once the box is cleared.
        assertEquals("CTG: 9876\n\nTRANSFER GRANT: 50000\n\nCONVEYANCE OF CAR: 10000\n\nTOTAL: 69876",
                shadowOf(dialog).getMessage().toString());

        box.setChecked(false);
        // Unticking disables the car field again and drops the car line from the next dialog, even
        // though its text is still filled in.
        assertFalse(car.isEnabled());
        screen.findViewById(R.id.calculate).performClick();
        assertEquals("CTG: 9876\n\nTRANSFER GRANT: 50000\n\nTOTAL: 59876",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void ltcHeadersOpenToTheirOwnLinesAndToast() {
        ltc screen = open(R.id.ltc, ltc.class);
        ExpandableListView list = screen.findViewById(R.id.lvExp);
        ExpandableListAdapter rules = (ExpandableListAdapter) list.getExpandableListAdapter();
        // Expected child counts per header sit at the same index; 2 + 6 + 3 + 3 + 4 gives 18 rule
        // lines in all.
        String[] headers = {"177 A", "177 B", "177 C", "Additional Warrant", "Notes"};
        int[] lines = {2, 6, 3, 3, 4};
        assertEquals(headers.length, rules.getGroupCount());
        for (int i = 0; i < headers.length; i++) {
            // Passing a null convertView forces the adapter to inflate a new row, so the inflate
            // path is what gets checked.
            assertEquals(headers[i], ((TextView) rules.getGroupView(i, false, null, list)).getText().toString());
            assertEquals(lines[i], rules.getChildrenCount(i));
        }
        assertEquals("Officer and his/her family can visit hometown (from duty station) every year.",
                ((TextView) rules.getChildView(0, 0, false, null, list)).getText().toString());
        assertTrue(rules.getChild(3, 0).startsWith("Officers, who are posted in field"));

        list.expandGroup(2);
        assertEquals("177 C", ShadowToast.getTextOfLatestToast());
        list.expandGroup(4);
        list.collapseGroup(2);
        // Only the most recent toast is reported, so this requires that neither expanding group 4
        // nor collapsing group 2 leaves other text as the latest toast.
        assertEquals("177 C", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cityTapListsItsHotelsWhichDialAndOpenTheSite() {
        Stay cities = open(R.id.hotel, Stay.class);
        ListView list = cities.findViewById(R.id.listCities);
        // 31 cities, so position 30 is the last one in the list.
        assertEquals(31, list.getCount());
        assertEquals("Vishakhapatnam", list.getItemAtPosition(30));
        shadowOf(list).performItemClick(2);
        Intent intent = shadowOf(cities).getNextStartedActivity();
        assertEquals(showHotels.class.getName(), intent.getComponent().getClassName());
        // Tapping position 2 passes its city name under the "city" extra, which showHotels reads
        // to choose its rows.
        assertEquals("Delhi", intent.getStringExtra("city"));

        // The second opening finds Hotel.db already copied.
        for (int opening = 0; opening < 2; opening++) {
            // The controller is kept so the activity can be torn down at the end of each pass
            // before the next one is built.
            ActivityController<showHotels> controller = Robolectric.buildActivity(showHotels.class, intent).setup();
            RecyclerView hotels = controller.get().findViewById(R.id.hotelList);
            assertEquals(1, hotels.getAdapter().getItemCount());
            HotelViewHolder row = (HotelViewHolder) hotels.findViewHolderForAdapterPosition(0);
            assertEquals("Placeholder hotel for Delhi", row.hotelname.getText().toString());
            row.phone.performClick();
            Intent dial = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:0000000000", dial.getDataString());
            row.website.performClick();
            Intent site = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, site.getAction());
            assertEquals("https://example.com/delhi", site.getDataString());
            // Destroying the first activity before the second pass means the second one opens the
            // copied database again from scratch.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void feedbackHandsOnOnlyWrittenText() {
        feedback screen = open(R.id.feedback, feedback.class);
        screen.findViewById(R.id.send).performClick();
        assertEquals("Please write your feedback.", ShadowToast.getTextOfLatestToast());
        // A null here shows the blank case returns before any intent is started.
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.feedbackText)).setText("Add more cities");
        screen.findViewById(R.id.send).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent under EXTRA_INTENT, so the action and text are
        // checked on that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Add more cities", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
