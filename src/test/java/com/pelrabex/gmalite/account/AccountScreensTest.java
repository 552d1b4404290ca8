/*
 * Drives the account screens (registration, sign-in, settings, forgotten password and updated
 * terms) under Robolectric, against the VMobServer started from the named configuration. It types
 * into views and clicks buttons as a user would. Each test starts the server in setUp and stops it
 * in tearDown. Dialog answers are read through ShadowAlertDialog: answer() skips the progress
 * dialog, and callers reset the shadow before an action so that an earlier answer is not read
 * again. Several tests destroy a screen while its request is still running, then check that the
 * late answer shows no dialog and starts no screen.
 */
package com.pelrabex.gmalite.account;

import com.ralnotra.app.AppTest;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.pelrabex.gmalite.AppTestSupport;
import com.pelrabex.gmalite.account.login.ForgotPasswordActivity;
import com.pelrabex.gmalite.account.login.LoginActivity;
import com.pelrabex.gmalite.account.register.RegisterActivity;
import com.pelrabex.gmalite.account.setting.SettingActivity;
import com.pelrabex.gmalite.account.tnc.TermsAndConditionUpdateActivity;
import com.pelrabex.gmalite.provider.DataProviders;
import com.ralnotra.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import co.braviria.sdk.VMobTestSupport;
import com.janrain.android.Jump;
import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountScreensTest extends AppTest {

    /**
     * Started before each test and stopped after it; the offline terms test also stops it partway
     * through.
     */
    private VMobServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.start("pelrabex_dev_config_mock");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Assumes the view with this id is an EditText; a missing view or a view of another type
     * throws.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Returns the message of the answering dialog, or null when the screen finished without one,
     * which is how a successful sign-in shows here. The same activity can be used for several
     * attempts in a row.
     */
    private static String signInAndReadTheAnswer(LoginActivity activity, String email, String password) {
        // Clears the latest dialog so that an answer from an earlier attempt on the same screen is
        // not mistaken for this one.
        ShadowAlertDialog.reset();
        View root = activity.findViewById(android.R.id.content);
        type(root, R.id.account_login_email_edit, email);
        type(root, R.id.account_login_password_edit, password);
        root.findViewById(R.id.account_login_btn).performClick();
        // The wait ends on either a refusal dialog or the screen finishing. A progress dialog
        // alone does not end it, because answer() maps it to null.
        await(() -> answer() != null || activity.isFinishing());
        return answer() == null ? null : shadowOf(answer()).getMessage().toString();
    }

    /** Signs in on a new screen that is closed before the answer arrives, and waits for the answer. */
    private static LoginActivity signInAndLeave(String email, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // getNextStartedActivity removes each start it returns, so this empty loop drains the
        // queue. Later checks then see only the starts caused by the click below.
        while (shadowOf(controller.get()).getNextStartedActivity() != null) {
            // Starts recorded before this one are passed over.
        }
        View root = controller.get().findViewById(android.R.id.content);
        type(root, R.id.account_login_email_edit, email);
        type(root, R.id.account_login_password_edit, password);
        root.findViewById(R.id.account_login_btn).performClick();
        // Taken right after the click, this is the dialog that shows the request running; its
        // closing is what the wait below watches for.
        AlertDialog running = ShadowAlertDialog.getLatestAlertDialog();
        // The screen is paused, stopped and destroyed before the answer arrives, so the late
        // answer finds a finished screen.
        controller.pause().stop().destroy();
        await(() -> !running.isShowing());
        // The destroyed activity is returned so that callers can inspect what it started after it
        // was left.
        return controller.get();
    }

    /** The latest dialog that answers the user, not the one that shows the request running. */
    private static AlertDialog answer() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so without this check the running-request dialog
        // would count as the answer.
        return dialog instanceof ProgressDialog ? null : dialog;
    }

    /** Fills the registration form by the fields' hints, turns its switches on and presses Register. */
    private static void register(RegisterActivity activity, String email, String password) {
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.account_form_holder);
        fill(form, activity.getString(R.string.gmalite_account_register_form_hint_first_name), "Ada");
        fill(form, activity.getString(R.string.gmalite_account_register_form_hint_last_name), "Lovelace");
        fill(form, activity.getString(R.string.gmalite_account_register_form_hint_email), email);
        fill(form, activity.getString(R.string.gmalite_account_register_form_hint_password), password);
        switchesOn(form);
        Button register = (Button) activity.findViewById(R.id.account_form_register_button);
        // fill reports no unmatched hint, so a field left empty by a changed hint shows up here if
        // it keeps Register disabled.
        assertTrue(register.isEnabled());
        register.performClick();
    }

    /**
     * Depth-first search that sets the text of every TextInputLayout whose hint equals the given
     * one. A hint that matches nothing changes nothing and raises no error, and a null hint
     * compares as the string "null".
     */
    private static void fill(ViewGroup group, String hint, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A matching layout is not searched further. A layout that does not match is searched,
            // because TextInputLayout is itself a ViewGroup.
            if (child instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) child).getHint()))) {
                ((TextInputLayout) child).getEditText().setText(text);
            } else if (child instanceof ViewGroup) {
                fill((ViewGroup) child, hint, text);
            }
        }
    }

    /**
     * Turns on every Switch under the group, at any depth, the same way fill walks the tree.
     */
    private static void switchesOn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Switch) {
                ((Switch) child).setChecked(true);
            } else if (child instanceof ViewGroup) {
                switchesOn((ViewGroup) child);
            }
        }
    }

    @Test
    public void registeredUserSignsInThroughTheScreenAndBadInputIsRefused() {
        RegisterActivity registration = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register(registration, "ada@example.org", "secret1");
        await(registration::isFinishing);
        // A completed registration finishes the screen with result code 2222.
        assertEquals(2222, shadowOf(registration).getResultCode());
        // Signs the new user out so that the login screen below starts signed out.
        DataProviders.get(com.pelrabex.gmalite.provider.AccountProvider.class).logout(registration, null);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String refused = "Incorrect email address or password.\n";
        // Empty fields, a malformed email, an empty password and a wrong password all get the same
        // refusal text, trailing newline included.
        assertEquals(refused, signInAndReadTheAnswer(login, "", ""));
        assertEquals(refused, signInAndReadTheAnswer(login, "ada@", "secret1"));
        assertEquals(refused, signInAndReadTheAnswer(login, "ada@example.org", ""));
        assertEquals(refused, signInAndReadTheAnswer(login, "ada@example.org", "secret2"));
        assertFalse(LoginHelper.isLoggedIn(login));

        // A screen left before the refusal arrives shows no dialog.
        signInAndLeave("ada@example.org", "secret2");
        // The left screen's progress dialog came after the last refusal, so it is now the latest
        // dialog and answer() gives null; a late refusal would have replaced it and made this
        // non-null.
        assertEquals(null, answer());

        // With the right password the screen finishes without an answer dialog, so null is
        // expected, along with result code 1111 and a started settings screen.
        assertEquals(null, signInAndReadTheAnswer(login, "ada@example.org", "secret1"));
        assertEquals(1111, shadowOf(login).getResultCode());
        assertTrue(LoginHelper.isLoggedIn(login));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        // A screen left before the welcome arrives opens no account screen.
        assertEquals(null, shadowOf(signInAndLeave("ada@example.org", "secret1")).getNextStartedActivity());
    }

    @Test
    public void settingsSaveTheProfileAndSignOut() {
        RegisterActivity registration = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register(registration, "ada@example.org", "secret1");
        await(registration::isFinishing);

        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        ViewGroup form = (ViewGroup) settings.findViewById(R.id.account_setting_form_holder);
        // The settings form gets its rows after setup, so the test waits for the first one.
        await(() -> form.getChildCount() > 0);
        settings.findViewById(R.id.account_setting_edit_button).performClick();
        fill(form, settings.getString(R.string.gmalite_account_register_form_hint_first_name), "Augusta");
        fill(form, settings.getString(R.string.gmalite_account_register_form_hint_password), "secret9");
        settings.findViewById(R.id.account_setting_save_button).performClick();
        // The save counts as done once the horizontal button holder is hidden again and the
        // signed-in Jump user carries the new given name.
        await(() -> settings.findViewById(R.id.account_setting_button_holder_horizontal).getVisibility() == View.GONE
                && "Augusta".equals(Jump.getSignedInUser().optString("givenName")));

        // Cancel after the save keeps the saved name.
        settings.findViewById(R.id.account_setting_edit_button).performClick();
        fill(form, settings.getString(R.string.gmalite_account_register_form_hint_first_name), "Ada");
        settings.findViewById(R.id.account_setting_cancel_button).performClick();
        // After the cancel, the first-name field shows the saved value, not the typed "Ada".
        assertEquals("Augusta", firstNameShown(form, settings));

        settings.findViewById(R.id.account_setting_logout_button).performClick();
        // Signing out finishes the settings screen and leaves no signed-in user.
        await(settings::isFinishing);
        assertFalse(LoginHelper.isLoggedIn(settings));

        // The new password is the one that now signs in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Incorrect email address or password.\n", signInAndReadTheAnswer(login, "ada@example.org", "secret1"));
        assertEquals(null, signInAndReadTheAnswer(login, "ada@example.org", "secret9"));
    }

    @Test
    public void forgottenPasswordSendsTheResetMail() {
        // Signs a user up first so that the reset has an account to act on.
        AppTestSupport.signUp();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        Button send = (Button) forgot.findViewById(R.id.account_forgot_button);
        // The email field is found by its hint. A malformed address leaves Send disabled.
        fill((ViewGroup) forgot.findViewById(android.R.id.content), forgot.getString(R.string.gmalite_account_login_hint_email), "ada@");
        assertFalse(send.isEnabled());
        fill((ViewGroup) forgot.findViewById(android.R.id.content), forgot.getString(R.string.gmalite_account_login_hint_email), "ada@example.org");
        // Cleared just before the click so that the awaited dialog is this request's answer.
        ShadowAlertDialog.reset();
        send.performClick();
        await(() -> answer() != null);
        // The answer names the address the mail was sent to.
        assertTrue(shadowOf(answer()).getMessage().toString().contains("ada@example.org"));

        // A screen left before the answer arrives shows no dialog.
        ActivityController<ForgotPasswordActivity> left = Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
        // The hint string is read from the first screen, which uses the same resource.
        fill((ViewGroup) left.get().findViewById(android.R.id.content), forgot.getString(R.string.gmalite_account_login_hint_email), "ada@example.org");
        left.get().findViewById(R.id.account_forgot_button).performClick();
        AlertDialog running = ShadowAlertDialog.getLatestAlertDialog();
        left.pause().stop().destroy();
        await(() -> !running.isShowing());
        // The latest dialog is still the running one, so the late answer created no dialog.
        assertEquals(running, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updatedTermsAreAcceptedInTheLatestVersionOnly() {
        AppTestSupport.signUp();
        TermsAndConditionUpdateActivity terms = Robolectric.buildActivity(TermsAndConditionUpdateActivity.class).setup().get();
        Button accept = (Button) terms.findViewById(R.id.account_tnc_accept_btn);
        // Accept starts disabled and is checked again only after every switch in the holder is on.
        assertFalse(accept.isEnabled());
        switchesOn((ViewGroup) terms.findViewById(R.id.account_tnc_holder));
        // Accept is pressed on each poll, so a click that comes before the screen can send still
        // leads to a later one; the loop ends when the screen finishes.
        await(() -> {
            accept.performClick();
            return terms.isFinishing();
        });
        // The accepted version is written to the signed-in user's tncMobile field.
        assertTrue(Jump.getSignedInUser().optString("tncMobile").startsWith("2016-01-01 "));

        // Without the server no version is known: its error shows, and Accept sends nothing.
        mServer.stop();
        ShadowAlertDialog.reset();
        TermsAndConditionUpdateActivity offline = Robolectric.buildActivity(TermsAndConditionUpdateActivity.class).setup().get();
        // The dialog awaited here is the error the screen shows once the stopped server gives no
        // version.
        await(() -> answer() != null);
        switchesOn((ViewGroup) offline.findViewById(R.id.account_tnc_holder));
        offline.findViewById(R.id.account_tnc_accept_btn).performClick();
        // Accept with no known version leaves the screen open.
        assertFalse(offline.isFinishing());
    }

    /**
     * Looks in each row for the field_edit_text layout and returns the text of the first one whose
     * hint is the first-name hint; returns null when none matches.
     */
    private static String firstNameShown(ViewGroup form, SettingActivity settings) {
        String hint = settings.getString(R.string.gmalite_account_register_form_hint_first_name);
        for (int i = 0; i < form.getChildCount(); i++) {
            TextInputLayout layout = (TextInputLayout) form.getChildAt(i).findViewById(R.id.field_edit_text);
            if (layout != null && hint.equals(String.valueOf(layout.getHint()))) {
                return layout.getEditText().getText().toString();
            }
        }
        return null;
    }
}
