/*
 * Holds one shared Account with name "shared" and type "mobstore".
 */
package app.core;

import android.accounts.Account;

public abstract class MobStoreAccount {
    public static final Account account = new Account("shared", "mobstore");
}
