/*
 * Drives MainActivity's Account and Requests tabs against the StubServer, using MainHost for the
 * activity, tab lookup, waiting, taps, rows and toasts. The account tests register, log in with
 * the served users, read the lists and points shown, and log out through a confirm dialog. The
 * request tests search TMDB from the Requests tab, request a result, and page the results and the
 * solicited list by scrolling. One more test checks the points button after a rewarded ad. Every
 * test calls start, and login, tap and logout rely on the account field that a tab lookup has set.
 */
package com.dorlevan.gt.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.databinding.FragmentAccountBinding;
import com.dorlevan.gt.databinding.FragmentTmdbBinding;
import com.dorlevan.gt.ui.activity.SearchActivity;
import com.dorlevan.gt.ui.dialog.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The Account and Requests tabs of MainActivity on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w411dp-h891dp", instrumentedPackages = "retrofit2")
public class AccountRequestsTest extends MainHost {

    /**
     * Set by login and by tests that open the Account tab; tap and logout read it, so one of those
     * must come first.
     */
    private AccountFragment account;

    /**
     * Opens the Account tab, switches to login mode if needed, fills the name and the password
     * (confirmPasswordField) fields, submits, and waits for the dialog to close.
     */
    private AccountFragment login(String name, String password) {
        account = tab(R.id.nav_account, AccountFragment.class);
        FragmentAccountBinding form = account.binding;
        // When the form is not in login mode, this first primary tap is used to switch it.
        if (!account.isLoginMode) form.primaryButton.performClick();
        form.nameField.setText(name);
        form.confirmPasswordField.setText(password);
        form.primaryButton.performClick();
        // Returns once the dialog closes, whether or not the login worked; callers check the
        // outcome.
        until(() -> !account.accountDialog.isShowing());
        return account;
    }

    @Test
    public void registerThenLoginShowsTheAccountWithItsListsAndPointsAndLogoutClearsIt() throws Exception {
        start();
        account = tab(R.id.nav_account, AccountFragment.class);
        FragmentAccountBinding form = account.binding;
        // Logged out, the section with the lists and points is hidden.
        assertEquals(View.GONE, form.layoutExtra.getVisibility());

        // The first secondary tap reveals the register fields, email among them; the second tap
        // below submits.
        form.secondaryButton.performClick();
        assertEquals(View.VISIBLE, form.emailField.getVisibility());
        form.nameField.setText("carla");
        form.emailField.setText("carla@example.org");
        form.confirmPasswordField.setText("carla789");
        form.passwordField.setText("carla789");
        form.rememberCheckBox.setChecked(true);
        form.secondaryButton.performClick();
        // MainHost's until returns a boolean here, which is asserted with a message.
        assertTrue("not registered", until(() -> form.layoutExtra.getVisibility() == View.VISIBLE));
        assertTrue(form.textFooter.getText().toString().contains("carla"));
        // A new account has no lists; its points and logout stay in reach, the form out of it
        assertTrue(until(() -> form.animationView.getRoot().getVisibility() == View.VISIBLE));
        // A new account's points read 0 at the end of the title.
        assertTrue(until(() -> form.titleText.getText().toString().endsWith(": 0")));
        // A tap cannot focus a password field that is out of view, which shows the form is gone.
        assertFalse(tap(form.passwordField).hasFocus());

        logout();
        // After logout the name field takes focus again, so the login form is back.
        assertTrue("no login form", tap(form.nameField).hasFocus());
        login("ana", "ana123");
        assertTrue("no lists", until(() -> form.sectionTop.recyclerView.getAdapter() != null));
        assertFalse(tap(form.passwordField).hasFocus());
        assertTrue(form.textFooter.getText().toString().contains("Ana"));
        // Ana's served points are 10; on failure the message shows the actual title.
        assertTrue(form.titleText.getText().toString(), form.titleText.getText().toString().contains("10"));
        // Her served lists: 3 in the top section, 1 in the middle, 2 in the bottom.
        assertEquals(3, form.sectionTop.recyclerView.getAdapter().getItemCount());
        assertEquals(1, form.sectionMiddle.recyclerView.getAdapter().getItemCount());
        assertEquals(2, form.sectionBottom.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, form.layoutBottom.getVisibility());
        assertTrue(texts(row(form.sectionMiddle.recyclerView, 0)).contains("Lâmina do Vento"));

        logout();
        // Logout hides the account section, empties the footer and leaves no logged-in user.
        assertEquals(View.GONE, form.layoutExtra.getVisibility());
        assertEquals("", form.textFooter.getText().toString());
        assertTrue(!account.userUtils.isLogged());
    }

    /** Once loading is over, taps the middle of a view; returns the view. */
    private <V extends View> V tap(V view) {
        // A tap during loading would land on the state view, so the wait comes first.
        until(() -> account.binding.stateView.getRoot().getVisibility() == View.GONE);
        return MainHost.tap(main, view);
    }

    private void logout() {
        // The back button asks for confirmation in a MessageDialog, whose view must exist before
        // its button is used.
        tap(account.binding.backButton);
        MessageDialog[] dialog = new MessageDialog[1];
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // If more than one MessageDialog has a view, the last one found is used.
                if (f instanceof MessageDialog && f.getView() != null) dialog[0] = (MessageDialog) f;
            }
            return dialog[0] != null;
        });
        dialog[0].binding.actionButton.performClick();
        until(() -> account.binding.layoutExtra.getVisibility() == View.GONE);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        start();
        login("ana", "errada");
        // The text is the server's reply to the wrong password.
        assertTrue(until(() -> lastToast().contains("Usuário ou senha incorretos")));
        // A failed login leaves the account section hidden.
        assertEquals(View.GONE, account.binding.layoutExtra.getVisibility());
    }

    /** Searches TMDB from the Requests tab and returns the movies' tab once it lists results. */
    private TmdbSearchFragment searchMovies(String query) {
        RequestFragment request = tab(R.id.nav_requests, RequestFragment.class);
        request.binding.edtQuery.setText(query);
        request.binding.btnSearch.performClick();
        // The Requests tab's search starts SearchActivity, which is built here from that intent.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        List<TmdbSearchFragment> found = new ArrayList<>();
        assertTrue("no results", until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only the movies tab counts, and only once it has rows, so the wait also covers
                // the TMDB reply.
                if (f instanceof TmdbSearchFragment && "movie".equals(((TmdbSearchFragment) f).searchType)
                        && ((TmdbSearchFragment) f).adapter.getItemCount() > 0) found.add((TmdbSearchFragment) f);
            }
            return !found.isEmpty();
        }));
        return found.get(0);
    }

    /** Searches TMDB from the Requests tab, requests the first result, and returns the toast. */
    private String requestFirstResult(String query) {
        TmdbSearchFragment movies = searchMovies(query);
        View first = row(((FragmentTmdbBinding) movies.binding).recyclerView, 0);
        // The row's first text is the title, later matched against the toast and the solicited
        // list.
        String title = texts(first).get(0);
        first.findViewById(R.id.btn_request).performClick();
        until(() -> lastToast().length() > 0);
        // Title and toast are joined with | and split apart again by the callers.
        return title + "|" + lastToast();
    }

    @Test
    public void aTmdbResultIsRequestedAndAppearsInTheSolicitedList() throws Exception {
        start();
        login("ana", "ana123");
        String[] result = requestFirstResult("Noite").split("\\|");
        assertEquals("Pedido enviado: " + result[0], result[1]);

        // Tab 1 holds the solicited list.
        main.binding.tabLayout.getTabAt(1).select();
        SolicitedRequestsFragment solicited = tab(R.id.nav_requests, SolicitedRequestsFragment.class);
        // The request just made is expected at position 0.
        assertTrue("not listed", until(() -> ((Pedido) solicited.adapter.items.get(0)).getName().equals(result[0])));
    }

    /** Scrolls a list down by its height, as a swipe does, and returns whether it had more below. */
    private static boolean swipeUp(RecyclerView list) {
        // Read before scrolling, since after the scroll the list may already sit at its end.
        boolean more = list.canScrollVertically(1);
        list.scrollBy(0, list.getHeight());
        return more;
    }

    @Test
    public void scrollingTheTmdbResultsAndTheSolicitedListLoadsTheirSecondPage() throws Exception {
        start();
        TmdbSearchFragment movies = searchMovies("noite");
        // The first TMDB page has 20 movies; page 2 adds 2, making 22.
        assertTrue(until(() -> movies.adapter.getItemCount() == 20));
        assertTrue("page 1 does not fill the screen", swipeUp(((FragmentTmdbBinding) movies.binding).recyclerView));
        assertTrue("no page 2", until(() -> movies.adapter.getItemCount() == 22));

        main.binding.tabLayout.getTabAt(1).select();
        SolicitedRequestsFragment solicited = tab(R.id.nav_requests, SolicitedRequestsFragment.class);
        // The first solicited page is StubServer.PAGE long; page 2 brings it to 14.
        assertTrue(until(() -> solicited.adapter.getItemCount() == StubServer.PAGE));
        assertTrue("page 1 does not fill the screen", swipeUp(solicited.binding.recyclerView));
        assertTrue("no page 2", until(() -> solicited.adapter.getItemCount() == 14));
    }

    @Test
    public void theRequestsTabsAreStyledWhenTheWalkComesAfterTheScreenIsLaidOut() throws Exception {
        // As on a device, the screen may be laid out before the background task runs
        List<Runnable> held = new ArrayList<>();
        // AsyncTask work is collected here instead of running, so the screen is laid out first.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        start();
        tab(R.id.nav_requests, RequestFragment.class);
        // The held tasks then run on a thread of their own, as a background executor would, and
        // join waits for them.
        Thread background = new Thread(() -> held.forEach(Runnable::run));
        background.start();
        background.join();
        // The task hands back two tab views, and the selected one has bg_tab_selected as
        // background.
        assertTrue("tab texts not handed back", until(() -> main.tabAddrs != null && main.tabAddrs.size() == 2));
        assertEquals(R.drawable.bg_tab_selected, shadowOf(main.tabAddrs.get(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void notLoggedInARequestAsksToLogIn() throws Exception {
        start();
        String[] result = requestFirstResult("Noite").split("\\|");
        // Without a login, the toast is the app's message_login string.
        assertEquals(main.getString(R.string.message_login), result[1]);
    }

    @Test
    public void thePointsButtonAfterTheRewardedAdShowsTheNewPoints() throws Exception {
        // Rewarded ads on Pangle, as the data names them (its stand-in fills, rewards and closes at once)
        start();
        login("ana", "ana123");
        RequestFragment request = tab(R.id.nav_requests, RequestFragment.class);
        // The ad fills, rewards and closes at once, so one tap adds 5 points: 10 + 5 = 15.
        request.binding.btnRequestPoints.performClick();
        until(() -> lastToast().contains("Você tem 15 pontos"));
        assertEquals("+5 pontos. Você tem 15 pontos", lastToast());
        assertTrue(until(() -> request.binding.btnRequestPoints.getText().toString().equals("Pedir (15 pontos)")));
        // A second ad adds 5 more: 15 + 5 = 20.
        request.binding.btnRequestPoints.performClick();
        assertTrue(until(() -> request.binding.btnRequestPoints.getText().toString().equals("Pedir (20 pontos)")));
    }
}
