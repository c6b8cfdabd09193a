/*
 * Room entity for the account table, keyed by userId, with plain getters and setters that Room
 * uses to fill it. Its three Joda DateTime fields need a Room type converter to be stored. No
 * field is derived from another, and nothing here validates a token or time.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.joda.time.DateTime;

/**
 * The account logged in on this device: its user, device id, tokens and how it logged in.
 */
@Entity(tableName = "account")
public class EkoAccount {

    /**
     * Starts with a value so the non-null key is set before Room or create fills it. Two accounts
     * with the same userId map to the same row.
     */
    @PrimaryKey
    @NonNull
    private String userId = "";
    private String deviceId;
    private String refreshToken;
    private String accessToken;
    /**
     * The three times are stored exactly as given; this class neither derives one from another nor
     * checks their order.
     */
    private DateTime issuedAt;
    private DateTime expiresAt;
    private DateTime aboutToExpireAt;
    private String userType;
    private String loginMethod;

    /**
     * Sets only userId, deviceId and userType. The tokens, the three times and loginMethod stay
     * null until their setters run.
     */
    public static EkoAccount create(String userId, String deviceId, String userType) {
        EkoAccount account = new EkoAccount();
        account.setUserId(userId);
        account.setDeviceId(deviceId);
        account.setUserType(userType);
        return account;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public DateTime getIssuedAt() {
        return issuedAt;
    }

    public void setIssuedAt(DateTime issuedAt) {
        this.issuedAt = issuedAt;
    }

    public DateTime getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(DateTime expiresAt) {
        this.expiresAt = expiresAt;
    }

    public DateTime getAboutToExpireAt() {
        return aboutToExpireAt;
    }

    public void setAboutToExpireAt(DateTime aboutToExpireAt) {
        this.aboutToExpireAt = aboutToExpireAt;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }
}
