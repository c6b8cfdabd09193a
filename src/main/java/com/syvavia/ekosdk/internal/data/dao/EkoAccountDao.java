/*
 * Keeps the device's account row in Room and switches it. activateAccount, and activateVisitor
 * when no visitor row exists, clear the table before inserting the chosen row, carrying over the
 * device id from whatever row was current. deactivateAccount keeps the row but drops its tokens,
 * and logoutAccount removes it. Each of these runs in one transaction, so a failure leaves the
 * table as it was.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.elvivik.socialcloud.sdk.model.core.user.AmityUserType;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.UUID;

/**
 * The account table holds the one account logged in on this device. The device id stays with the
 * device when another account is activated.
 */
@Dao
public abstract class EkoAccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(EkoAccount ekoAccount);

    @Delete
    public abstract void delete(EkoAccount account);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(EkoAccount ekoAccount);

    @Transaction
    public EkoAccount activateAccount(String userId, String accessToken) {
        // Both reads must come before deleteAll. The stored row keeps its fields when it is
        // re-inserted, and the device id would otherwise fall back to a fresh UUID.
        EkoAccount account = getByIdNow(userId);
        String deviceId = currentDeviceId();
        deleteAll();
        if (account == null) {
            account = EkoAccount.create(userId, deviceId, AmityUserType.SIGNED_IN.getApiKey());
        }
        // A null token keeps whatever token the stored row had.
        if (accessToken != null) {
            account.setAccessToken(accessToken);
        }
        insert(account);
        return account;
    }

    /**
     * A visitor's row is keyed by the device id until the server names the visitor.
     */
    @Transaction
    public EkoAccount activateVisitor() {
        // An existing visitor row is returned as it is, with nothing deleted or inserted.
        EkoAccount account = getByUserTypeNow(AmityUserType.VISITOR.getApiKey());
        if (account == null) {
            String deviceId = currentDeviceId();
            deleteAll();
            account = EkoAccount.create(deviceId, deviceId, AmityUserType.VISITOR.getApiKey());
            insert(account);
        }
        return account;
    }

    @Transaction
    public EkoAccount deactivateAccount(String userId) {
        EkoAccount account = getByIdNow(userId);
        // The row stays, so its device id is still there for the next activation.
        if (account != null) {
            account.setAccessToken(null);
            account.setRefreshToken(null);
            update(account);
        }
        return account;
    }

    @Transaction
    public void logoutAccount(String userId) {
        EkoAccount account = getByIdNow(userId);
        if (account != null) {
            delete(account);
        }
    }

    @Query("SELECT * from account")
    public abstract Flowable<List<EkoAccount>> getAll();

    @Query("SELECT * from account  LIMIT 1")
    abstract Flowable<EkoAccount> getCurrentAccountFlowableImpl();

    @Query("SELECT * from account LIMIT 1")
    public abstract EkoAccount getCurrentAccountNow();

    @Query("SELECT * from account where userId = :userId LIMIT 1")
    abstract EkoAccount getByIdNow(String userId);

    @Query("SELECT * from account where userType = :userType LIMIT 1")
    abstract EkoAccount getByUserTypeNow(String userType);

    @Query("DELETE from account")
    public abstract void deleteAll();

    /**
     * Takes the device id of the first account row. Only when there is no row, or it has no device
     * id, is a random UUID made.
     */
    private String currentDeviceId() {
        EkoAccount current = getCurrentAccountNow();
        return current != null && current.getDeviceId() != null ? current.getDeviceId() : UUID.randomUUID().toString();
    }
}
