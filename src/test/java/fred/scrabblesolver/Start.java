/*
 * Holds the helpers that MainActivityTest shares, plus a start test that strings them into one
 * scripted session. Each helper acts on the calling thread and then idles the shadowed main looper
 * so that posted work completes. runUntil also sleeps in real time, so background threads can
 * deliver their results. main runs the class under JUnitCore, so the session can also be started
 * as a plain program.
 */
package fred.scrabblesolver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fred.scrabblesolver.activities.MainActivity;
import fred.scrabblesolver.francais.R;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command. Robolectric is the app's host here: this does the phone's part. It launches the
 * app (-Dlaunches=N times, as a user who comes back), types the rack given (-Drack), taps the tiles
 * that -Dpin names (0-based, comma-separated), clicks Solve and lets the main looper run until the
 * results show; then types -Dedit into the rack and clicks the views that -Dclick names by id
 * (comma-separated, in an open sheet first). It prints the screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Runs this class's single test under JUnit, and the Robolectric runner still sets up the
        // app's environment.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Each failure's stack trace is printed first, then the exit code is 1 if anything failed
        // and 0 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs the main looper, as the phone's clock goes on, until the condition holds. */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds of both real and looper time, and
        // gives up silently; the caller's assertions then fail instead. The real sleep lets
        // background threads, such as a search, post their results.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Runs a further second of looper time even after the condition holds, so delayed posts
        // that follow it also run; runUntil(() -> false) therefore waits about six seconds in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static MainActivity launch() throws InterruptedException {
        // setup() runs create, start and resume, and makes the activity visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup lazyLoadFrame = activity.findViewById(R.id.lazyLoadFrame);
        // Returns once the frame above the results has a child, tutorial or ad, so tests start
        // from a settled screen.
        runUntil(() -> lazyLoadFrame.getChildCount() > 0);
        return activity;
    }

    /** Touches the view at x, y, then lifts the finger at x, y + dy. */
    static void touch(View view, float x, float y, float dy) {
        // All three events share the down time. x and y are in the view's own coordinates, since
        // the events go straight to its dispatchTouchEvent.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // A move is sent only for a drag, so dy 0 gives a plain tap.
        if (dy != 0) view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Taps the rack that many tiles in from the start of its text (2.5 is the middle of the third). */
    static void tapTile(TextView rack, float tiles) {
        // A tile's width is the first line's width over its character count, which takes the rack
        // as one line of equal tiles: a 900 px line of 9 tiles gives 100, so tiles 2.5 lands 250
        // px past the padding.
        float tileWidth = rack.getLayout().getLineWidth(0) / rack.getLayout().getLineEnd(0);
        // Vertically, the tap hits the middle of the rack.
        touch(rack, rack.getTotalPaddingLeft() + tiles * tileWidth, rack.getHeight() / 2f, 0);
    }

    static void solve(MainActivity activity, String rack, String pins) throws InterruptedException {
        TextView rackField = activity.findViewById(R.id.scrabble_rack);
        rackField.setText(rack);
        // The looper is idled so that work the rack posts on a text change runs before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        for (String pin : pins.split(",")) {
            // Splitting an empty string gives one empty piece, which is skipped, so "" means no
            // pins.
            if (pin.isEmpty()) continue;
            // Adding 0.5 taps the middle of the named 0-based tile.
            tapTile(rackField, Integer.parseInt(pin.trim()) + 0.5f);
            shadowOf(Looper.getMainLooper()).idle();
            View snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            // The snackbar, if a pin raised one, is printed to the start command's output.
            if (snackbar != null) System.out.println("Snackbar: " + ((TextView) snackbar).getText());
        }
        click(activity.findViewById(R.id.button_solve));
        RecyclerView results = activity.findViewById(R.id.results);
        // Waits until either outcome shows: the visible list, or the no-results view.
        runUntil(() -> results.getVisibility() == View.VISIBLE || shown(activity.findViewById(R.id.no_results_view)));
    }

    /** Clicks the view and runs what the click posted (ButterKnife's clicks wait for it). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The texts that the view shows, each on a line of its own. */
    static String texts(View view) {
        String texts = "";
        // Hidden or empty text views give nothing; a switch or check box gets its on or off state
        // before its text.
        if (view instanceof TextView && shown(view) && ((TextView) view).getText().length() > 0) {
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[on] " : "[off] ") : "";
            texts = "  " + state + ((TextView) view).getText() + "\n";
        } else if (view instanceof ViewGroup && shown(view)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts += texts(group.getChildAt(i));
        }
        return texts;
    }

    static void print(View view) {
        System.out.print(texts(view));
    }

    /** Each row of the result list as the app's adapter draws it. */
    static List<String> rows(RecyclerView results) {
        RecyclerView.Adapter adapter = results.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a fresh holder, created and bound off-screen, so rows beyond the
            // visible area are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(results, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Whitespace collapses to single spaces, so the lines RAT and 3 points become RAT 3
            // points.
            rows.add(texts(holder.itemView).trim().replaceAll("\\s+", " "));
        }
        return rows;
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        // Each further launch finishes the last activity. Preferences persist between launches, so
        // the launch counter grows as it would for a returning user; the default of 1 means a
        // single launch.
        for (int launch = 1; launch < Integer.getInteger("launches", 1); launch++) {
            activity.finish();
            activity = launch();
        }
        String rack = System.getProperty("rack", "");
        if (!rack.isEmpty()) solve(activity, rack, System.getProperty("pin", ""));
        TextView rackField = activity.findViewById(R.id.scrabble_rack);
        // The edit is appended after the solve, as later typing would be.
        rackField.append(System.getProperty("edit", ""));
        for (String name : System.getProperty("click", "").split(",")) {
            if (name.isEmpty()) continue;
            // Ids are looked up by their resource name in the app's package.
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            Dialog sheet = ShadowDialog.getLatestDialog();
            // A showing sheet is searched first, and an id not found there falls back to the
            // activity.
            View view = sheet != null && sheet.isShowing() ? sheet.findViewById(id) : null;
            click(view != null ? view : activity.findViewById(id));
            // Always waits the full run of runUntil, so that work the click started can finish.
            runUntil(() -> false);
        }
        System.out.println("Rack: [" + rackField.getText() + "]  Solve "
            + (activity.findViewById(R.id.button_solve).isEnabled() ? "enabled" : "disabled"));
        System.out.println("Above the results:");
        print(activity.findViewById(R.id.lazyLoadFrame));
        RecyclerView results = activity.findViewById(R.id.results);
        if (shown(results) && results.getAdapter().getItemCount() > 0) {
            System.out.println("Results:");
            rows(results).forEach(row -> System.out.println("  " + row));
        }
        if (shown(activity.findViewById(R.id.no_results_view))) {
            System.out.println("No results view:");
            print(activity.findViewById(R.id.no_results_view));
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing()) {
            System.out.println("Open sheet:");
            print(sheet.getWindow().getDecorView());
        }
        // getNextStartedActivity reports an intent that the app started, such as the one for the
        // privacy link.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) System.out.println("Opened: " + started.getAction() + " " + started.getData());

        View screen = activity.getWindow().getDecorView();
        // The decor view is drawn into an ARGB bitmap of its own size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (sheet != null && sheet.isShowing()) {
            View sheetScreen = sheet.getWindow().getDecorView();
            // The sheet's window is drawn over the bottom of the screen, where a bottom sheet
            // sits: its top edge lies screen height minus sheet height down.
            canvas.translate(0, screen.getHeight() - sheetScreen.getHeight());
            sheetScreen.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // The path is relative to the working directory, and PNG is lossless, so the quality
            // value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
