/*
 * Registers, signs in, signs out and requests password resets through the app's registered account
 * provider against a local VMob server. It checks both the answers and the resulting login state.
 * Each call is asynchronous, so the Answer helper records whichever callback fires and is awaited
 * before assertions. setUp loads a named configuration, starts a server with default data and
 * initialises the SDK before fetching the provider.
 */
package com.pelrabex.gmalite.provider;

import com.ralnotra.app.AppTest;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.provider.janrain.JanrainConfiguration;
import com.pelrabex.gmalite.provider.janrain.JanrainVMobAccountProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.pelrabex.gmalite.provider.vmob.VMobConfigProvider;
import com.ralnotra.app.AutoLoadedConfigurations;
import com.ralnotra.sdk.services.configuration.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import co.braviria.sdk.VMobTestSupport;
import servers.VMobServer;

import static co.braviria.sdk.VMobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountProvidersTest extends AppTest {

    private VMobServer mServer;
    private AccountProvider mAccounts;

    @Before
    public void setUp() throws Exception {
        Configuration.getSharedInstance().loadJson(AutoLoadedConfigurations.getSharedInstance().get("gmal_switzerland_dev"));
        mServer = VMobTestSupport.startServer(VMobTestSupport.defaultData());
        // initVMob reports whether the SDK set up; a false here stops the test before any account
        // call.
        assertTrue(VMobTestSupport.initVMob());
        // The janrain provider and its initializer, as the app registered them at its start.
        mAccounts = DataProviders.get(AccountProvider.class);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** What one call answered: the account, or the error and its message. */
    private static class Answer implements GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper> {
        AccountModelWrapper account;
        GMALiteDataProvider.McDError error;
        String message;
        /**
         * Set by either callback, so await ends on success and on failure alike. The account is
         * filled on success; the error and message are filled on failure.
         */
        boolean done;

        @Override
        public void onSuccess(AccountModelWrapper wrapper) {
            account = wrapper;
            done = true;
        }

        @Override
        public void onError(GMALiteDataProvider.McDError error, String message) {
            this.error = error;
            this.message = message;
            done = true;
        }

        /**
         * Polls until a callback has run, then returns this so a call can chain straight into
         * reading the answer.
         */
        Answer await() {
            VMobTestSupport.await(() -> done);
            return this;
        }
    }

    /**
     * Builds a user with fixed names and the given email and password, then blocks until the
     * provider answers.
     */
    private Answer register(String email, String password) {
        RegisterUserModel user = new RegisterUserModel();
        user.firstName = "Ada";
        user.lastName = "Lovelace";
        user.email = email;
        user.password = password;
        Answer answer = new Answer();
        mAccounts.register(user, answer);
        return answer.await();
    }

    private Answer signIn(String email, String password) {
        Answer answer = new Answer();
        mAccounts.loginWithUsernamePassword(email, password, answer);
        return answer.await();
    }

    @Test
    public void registeredUserSignsInAndIsKnownToVMob() {
        Answer registered = register("ada@example.org", "Secret123");
        assertEquals("ada@example.org", registered.account.getEmail());
        // Registration also creates exactly one consumer on the VMob server, counted from what the
        // server holds.
        assertEquals(1, mServer.getConsumers().size());
        // Logout is given a null callback here, and the login helper afterwards reports signed
        // out.
        mAccounts.logout(RuntimeEnvironment.getApplication(), null);
        assertFalse(LoginHelper.isLoggedIn(RuntimeEnvironment.getApplication()));

        Answer signedIn = signIn("ada@example.org", "Secret123");
        // The first name comes back from the stored registration, since the sign-in call passes
        // only email and password.
        assertEquals("Ada", signedIn.account.getFirstName());
        assertTrue(LoginHelper.isLoggedIn(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void wrongCredentialsAndUnknownEmailsFail() {
        register("ada@example.org", "Secret123");
        mAccounts.logout(RuntimeEnvironment.getApplication(), null);

        // A password differing in one character is rejected as an invalid parameter. The server's
        // message is compared including its trailing newline.
        Answer wrongPassword = signIn("ada@example.org", "Secret124");
        assertEquals(GMALiteDataProvider.McDError.INVALID_PARAM, wrongPassword.error);
        assertEquals("Incorrect email address or password.\n", wrongPassword.message);
        assertEquals(GMALiteDataProvider.McDError.INVALID_PARAM, signIn("bob@example.org", "Secret123").error);
        assertFalse(LoginHelper.isLoggedIn(RuntimeEnvironment.getApplication()));

        // Registering an email that already exists fails with the same error type, even with
        // another password.
        assertEquals(GMALiteDataProvider.McDError.INVALID_PARAM, register("ada@example.org", "Other123").error);

        Answer forgotUnknown = new Answer();
        mAccounts.forgotPassword("bob@example.org", forgotUnknown);
        // A reset for an email never registered fails, while one for the registered email answers
        // with no error.
        assertEquals(GMALiteDataProvider.McDError.INVALID_PARAM, forgotUnknown.await().error);
        Answer forgotKnown = new Answer();
        mAccounts.forgotPassword("ada@example.org", forgotKnown);
        assertEquals(null, forgotKnown.await().error);
    }
}
